/*
 * Keeps the local record of puzzle streaks and gold-star days in step with the streak service, and
 * computes streak lengths from the stored gold stars. Loads go through loadStreakInfoForCalendar:
 * it fetches streak ranges on the IO dispatcher, then saveStreakInfo updates the saved current and
 * longest counts, upserts one Streak per range and marks a gold star for every day in it. Each
 * gold star records its weekday and its offset in days from a fixed reference date. Streak lengths
 * are counted later by walking those offsets backwards. Every entitlement emission reloads the
 * current year with the cache cleared.
 */
package com.peltador.crosswordlib

import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao
import com.peltador.crossword.data.library.database.dao.StreakDao
import com.peltador.crossword.data.library.database.entities.GoldStarDay
import com.peltador.crossword.data.library.database.entities.Streak
import com.peltador.crossword.data.library.database.entities.iterator
import com.peltador.crossword.data.library.networking.api.StreakNetworkAPI
import com.peltador.crossword.data.library.networking.models.streak.StreakInfo
import com.peltador.crossword.data.library.networking.models.streak.VerticalStreakResponse
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.data.library.utils.dates.DateRange
import com.peltador.crossword.data.library.utils.dates.DateRange.Companion.rangeTo
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Single
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Singleton
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

@Singleton
open class StreakManager(
    private val networkApi: StreakNetworkAPI,
    private val subauthClient: SubauthRxJavaClient,
    appEntitlements: AppEntitlements,
    private val preferences: CrosswordPuzzlePreferences,
    private val streakDao: StreakDao,
    private val goldStarDayDao: GoldStarDayDao,
    private val ratingsPromptThreshold: Long,
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Zero-pads to yyyy-MM-dd in Locale.US so the digits match what parseDate reads back and what
     * the DAOs compare as strings, whatever the device locale.
     */
    private fun formatDate(date: LocalDate): String {
        return String.format(Locale.US, "%d-%02d-%02d", date.year, date.month.value, date.dayOfMonth)
    }

    /**
     * Both dates are taken at local midnight, so a day across a daylight-saving change lasts 23 or
     * 25 hours; rounding 23/24 ≈ 0.96 still gives 1.
     */
    private fun daysBetween(start: String, end: String): Long {
        val startDate = LocalDate.parse(start).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val endDate = LocalDate.parse(end).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val diff = endDate - startDate
        return (diff / (1000 * 60 * 60 * 24.0)).roundToLong()
    }

    private suspend fun loadStreakInfoForCalendar(bustCache: Boolean, range: DateRange): List<DateRange> {
        // Clearing runs before the sign-in check, so a signed-out call with bustCache still
        // empties the stored streaks and resets both counts to 0.
        if (bustCache) {
            streakDao.dropAllData()
            preferences.longestStreak = 0
            preferences.currentStreak = 0
        }
        if (subauthClient.regiID().isEmpty()) {
            NYTLogger.d("Not loading streak info because we aren't signed in")
            return emptyList()
        }

        val startDate = formatDate(range.start)
        val endDate = formatDate(range.endInclusive)
        // Only the network call moves to the IO dispatcher; saveStreakInfo then runs on the
        // caller's context.
        val streakResponse = withContext(ioDispatcher) {
            networkApi.getStreakForTimePeriod(
                subauthClient.nytSCookieForRetrofit().orEmpty(),
                subauthClient.regiID(),
                startDate,
                endDate
            )
        }
        return saveStreakInfo(streakResponse.results)
    }

    init {
        // Each entitlement emission triggers a full reload with the cache cleared. If a reload
        // throws, catch logs it and the flow completes, so no further emissions are collected.
        appEntitlements.entitlementsFlow
            .map { loadStreakInfoForCurrentYear(true) }
            .onEach { NYTLogger.w("Reloaded streaks for current year") }
            .catch { t -> NYTLogger.error(t, "Error on new entitlements") }
            .launchIn(applicationScope)
    }

    private fun parseDate(dateString: String): LocalDate {
        return LocalDate.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    private fun saveGoldStar(localDate: LocalDate, date: String) {
        // java.time numbers weekdays from 1 (Monday) to 7 (Sunday).
        val day = localDate.dayOfWeek.value

        val daysBetween = daysBetween("2014-01-01", date)
        goldStarDayDao.persistGoldStar(GoldStarDay(printDate = date, dayOffset = daysBetween.toInt(), dayOfWeek = day))
    }

    /**
     * Synchronized so two vertical-streak saves never interleave their gold-star writes.
     */
    @Synchronized
    private fun saveVerticalStreakDates(verticalStreakResponse: VerticalStreakResponse) {
        val streaks = verticalStreakResponse.results?.streaks?.dates

        // Each entry is [start] or [start, end]. The loop stops only on an exact string match, so
        // end must be on or after start and written in the same yyyy-MM-dd form.
        streaks?.forEach { streakArr ->
            var currentDateStr = streakArr[0]
            var localDate = parseDate(currentDateStr)
            saveGoldStar(localDate, currentDateStr)
            if (streakArr.size > 1) {
                val endDate = streakArr[1]
                while (currentDateStr != endDate) {
                    localDate = localDate.plusDays(1)
                    currentDateStr = formatDate(localDate)
                    saveGoldStar(localDate, currentDateStr)
                }
            }
        }
    }

    /**
     * Missing counts are stored as 0. The returned list has one range per entry, in response
     * order.
     */
    private fun saveStreakInfo(streakInfo: StreakInfo): List<DateRange> {
        preferences.currentStreak = streakInfo.currentStreak ?: 0
        preferences.longestStreak = streakInfo.longestStreak ?: 0

        return mutableListOf<DateRange>().apply {
            streakInfo.streaks?.forEach {
                val startDateStr = it[0]

                // There may be only 1 date in the streak
                val endDateStr = if (it.size == 2) it[1] else startDateStr

                val startDate = parseDate(startDateStr)
                val endDate = parseDate(endDateStr)

                // Streaks are keyed by start date: an existing one only has its end date moved, so
                // a streak that grew since the last load is updated rather than duplicated.
                var streak = streakDao.streakForStartDate(startDate)

                if (streak == null) {
                    streak = Streak()
                    streak.startDate = startDate
                    streak.endDate = endDate
                    streakDao.saveStreak(streak)
                } else {
                    streak.endDate = endDate
                    streakDao.saveStreak(streak)
                }

                NYTLogger.w("StartDate: $startDate EndDate: $endDate")

                add(startDate..endDate)

                // Iterating a Streak yields each day from its start to its end, so a three-day
                // entry marks three gold stars.
                for (streakDate in streak) {
                    markGoldStar(streakDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)))
                }
            }
        }.toList()
    }

    /**
     * Counts the given day as 1, then adds one for each entry that matches the previous calendar
     * day in turn. With stars on the two days before and a gap on the third day back, the result
     * is 3. Entries must arrive newest first, since the first mismatch ends the count.
     */
    private fun getStreakLengthEndingOn(printDate: String): Int {
        val potentialStreaks = goldStarDayDao.streakEnding(printDate)
        var localDate = parseDate(printDate)
        var streakCount = 1
        for (streak in potentialStreaks) {
            localDate = localDate.minusDays(1)
            val formattedDate = formatDate(localDate)
            if (streak.printDate == formattedDate) {
                streakCount++
            } else {
                break
            }
        }
        return streakCount
    }

    /**
     * Walks back one week (7 offsets) at a time, skipping the entry for the day itself. With
     * dayOffset 100 and entries 100, 93, 86, 72, the count is 3: it stops when 72 fails to match
     * 79.
     */
    private fun countStreakForDayOfWeek(dayOfWeek: Int, dayOffset: Int): Int {
        val streaks = goldStarDayDao.streakForDayOfWeek(dayOfWeek)
        var streakCount = 1
        var currentStreakDayIdx = dayOffset
        for (streak in streaks) {
            if (streak.dayOffset == dayOffset) continue
            currentStreakDayIdx -= 7
            if (streak.dayOffset == currentStreakDayIdx) {
                streakCount++
            } else {
                break
            }
        }
        return streakCount
    }

    // A daily streak of a week or more wins; otherwise the longer of the daily and same-weekday streaks
    fun getStreakLength(dayOfWeek: Int, printDate: String): Int {
        var streakCount = getStreakLengthEndingOn(printDate)

        if (streakCount > 6) {
            return streakCount
        }

        // This is the same offset saveGoldStar stores, so it lines up with the dayOffset values
        // the weekday count compares against.
        val daySinceFirstGoldStar = daysBetween("2014-01-01", printDate).toInt()
        streakCount = maxOf(streakCount, countStreakForDayOfWeek(dayOfWeek, daySinceFirstGoldStar))

        return streakCount
    }

    suspend fun getStreakInfoForStartDate(startDate: LocalDate): Streak? {
        return withContext(ioDispatcher) { streakDao.streakForStartDate(startDate) }
    }

    /**
     * Runs from day 1 to the month's true last day, for example the 29th of February in a leap
     * year.
     */
    open fun getStreaksForMonth(yearMonth: YearMonth): List<GoldStarDay> {
        val startOfMonth = yearMonth.atDay(1)
        val endOfMonth = yearMonth.atEndOfMonth()

        return goldStarDayDao.streaksForDateSpan(startOfMonth..endOfMonth)
    }

    /**
     * Parses strictly as ISO yyyy-MM-dd; a malformed string throws before anything is saved.
     */
    fun markGoldStar(publicationDate: String) {
        saveGoldStar(parseDate(publicationDate), publicationDate)
    }

    suspend fun loadStreakInfoForCurrentYear(bustCache: Boolean = false): List<DateRange> {
        // The year comes from the system clock in the default zone. Loading covers January 1 to
        // December 31 inclusive.
        val currentYear = YearMonth.now().year

        val startDate = LocalDate.of(currentYear, 1, 1)
        val endDate = LocalDate.of(currentYear, 12, 31)
        return loadStreakInfoForCalendar(bustCache, startDate..endDate)
    }

    /**
     * Wraps the suspend load in a Single for Rx callers. Because this sign-in check returns early,
     * a signed-out call here does not clear the cache even when bustCache is true.
     */
    open fun loadStreakInfoForYearMonth(bustCache: Boolean, yearMonth: YearMonth): Single<List<DateRange>> {
        return rxSingle {
            if (subauthClient.regiID().isEmpty()) {
                NYTLogger.d("Not loading streak info because we aren't signed in")
                return@rxSingle emptyList()
            }
            val startDate = yearMonth.atDay(1)
            val endDate = yearMonth.atEndOfMonth()
            loadStreakInfoForCalendar(bustCache, startDate..endDate)
        }
    }

    /**
     * Fetches every vertical streak range from the reference date, stores a gold star for each day
     * in each range, then returns the unchanged response.
     */
    suspend fun loadVerticalStreakInfo(): VerticalStreakResponse = withContext(ioDispatcher) {
        val result = networkApi.getVerticalStreakData(
            subauthClient.nytSCookieForRetrofit().orEmpty(),
            subauthClient.regiID(),
            "2014-01-01"
        )
        saveVerticalStreakDates(result)

        return@withContext result
    }
}
