/*
 * Supplies per-weekday solve statistics, preferring rows cached in the local database and falling
 * back to the streak network API. Both loadDailyStats and a cache miss in getDailyStats go through
 * fetchStats. fetchStats requests stats from a fixed start date, checks that exactly seven days
 * came back, maps them to DailyStats and writes them to the DAO before returning. Three mappers
 * convert between the response model, the domain model and the entity. Along the way, non-positive
 * times and empty date strings from the response become null.
 */
package com.peltador.games.data.library.repositories.stats.daily

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.data.library.database.dao.StatsDao
import com.peltador.games.data.library.database.entities.DailyStatsEntity
import com.peltador.games.data.library.networking.api.StreakNetworkAPI
import com.peltador.games.data.library.networking.models.daily.DailyStatResponse
import com.peltador.games.data.library.providers.SubauthDataProvider

import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyStatsRepositoryImpl @Inject constructor(
    private val statsDao: StatsDao,
    private val streakApi: StreakNetworkAPI,
    private val subauthDataProvider: SubauthDataProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : DailyStatsRepository {

    companion object {
        /**
         * Expected number of rows, one per weekday; both the cache check and the response check
         * compare against it.
         */
        private const val DAYS_OF_WEEK_COUNT = 7
        private val statsStartDate: LocalDate = LocalDate.ofYearDay(2014, 1)
        private val dateTimeFormat: DateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern("yyyy-MM-dd")
        }
    }

    override suspend fun loadDailyStats() {
        withContext(Dispatchers.IO) {
            val startDate = statsStartDate.format(dateTimeFormat)
            fetchStats(startDate)
        }
    }

    /**
     * No network call is made when the DAO already holds seven rows. A failed fetch propagates to
     * the caller, because partial cached data is never returned as a fallback.
     */
    override suspend fun getDailyStats(): List<DailyStats> {
        val startDate = statsStartDate.format(dateTimeFormat)
        return withContext(ioDispatcher) {
            // Cached stats are used only when they cover a full week; otherwise they are fetched again
            statsDao.getDailyStats().map(::toDailyStats)
                .takeIf { it.size == DAYS_OF_WEEK_COUNT }
                ?: fetchStats(startDate)
        }
    }

    private suspend fun fetchStats(startDate: String): List<DailyStats> {
        val response = streakApi.getVerticalStreakData(
            nytSCookie = subauthDataProvider.nytSCookieForRetrofit(),
            regiId = subauthDataProvider.regiID(),
            startDate = startDate,
        )
        // The non-null assertion throws when the response carries no results, and require throws
        // IllegalArgumentException when the day count is not seven, so nothing is saved in either
        // case.
        val dailyStatsResponse = response.results!!.stats
        require(dailyStatsResponse.statsByDay.size == DAYS_OF_WEEK_COUNT) {
            "Missing full daily stats, presented only ${dailyStatsResponse.statsByDay.size} days expected to be 7 for every day of week"
        }
        return dailyStatsResponse.statsByDay.map(::toDailyStats).also { dailyStats ->
            statsDao.saveDailyStats(dailyStats.map(::toStatsDailyStatsEntity))
        }
    }

    private fun toDailyStats(dailyStatResponse: DailyStatResponse): DailyStats =
        DailyStats(
            dayLabel = dailyStatResponse.label,
            averageTime = dailyStatResponse.averageTime.toPositiveSecondsOrNull(),
            bestTime = dailyStatResponse.bestTime.toPositiveSecondsOrNull(),
            bestDate = dailyStatResponse.bestDate.toLocalDateOrNull(),
            latestTime = dailyStatResponse.latestTime.toPositiveSecondsOrNull(),
            averageDenominator = dailyStatResponse.averageDenominator,
            latestDate = dailyStatResponse.latestDate.toLocalDateOrNull(),
            currentWeekTime = dailyStatResponse.thisWeeksTime.toPositiveSecondsOrNull()
        )

    private fun toDailyStats(entity: DailyStatsEntity): DailyStats =
        DailyStats(
            dayLabel = entity.dayLabel,
            averageTime = entity.averageTime,
            bestTime = entity.bestTime,
            bestDate = entity.bestDate,
            latestTime = entity.latestTime,
            averageDenominator = entity.averageDenominator,
            latestDate = entity.latestDate,
            currentWeekTime = entity.currentWeekTime,
        )

    private fun toStatsDailyStatsEntity(dailyStats: DailyStats): DailyStatsEntity =
        DailyStatsEntity(
            dayLabel = dailyStats.dayLabel,
            averageTime = dailyStats.averageTime,
            bestTime = dailyStats.bestTime,
            bestDate = dailyStats.bestDate,
            latestTime = dailyStats.latestTime,
            latestDate = dailyStats.latestDate,
            currentWeekTime = dailyStats.currentWeekTime,
            averageDenominator = dailyStats.averageDenominator,
        )

    /**
     * Zero or negative values mean no time is recorded and map to null; for example, 95 becomes a
     * Duration of 1 minute 35 seconds.
     */
    private fun Int.toPositiveSecondsOrNull(): Duration? = takeIf { it > 0 }?.let { Duration.ofSeconds(it.toLong()) }
    /**
     * An empty string maps to null; any other text must match yyyy-MM-dd or LocalDate.parse
     * throws.
     */
    private fun String.toLocalDateOrNull(): LocalDate? = takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, dateTimeFormat) }
}
