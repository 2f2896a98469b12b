/*
 * Builds a month's list of calendar items for a crossword archive. It does this either from local
 * database rows alone, or by merging a network list of puzzles with locally stored game data, game
 * states and streak ranges. getCalendarItems reads the DAOs synchronously and emits one list.
 * fetch runs as a coroutine on ioDispatcher, zips the network response with streak ranges, and
 * turns each PuzzleItem into a CalendarItem. Both paths put placeholder items before the first
 * real day so that the grid lines up. Deletion, reload and pending-commit queries delegate to the
 * injected repositories and DAOs.
 */
package com.peltador.crosswordlib.gamestate

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.updateFrom
import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.networking.api.PuzzleItemNetworkAPI
import com.peltador.games.data.library.networking.models.games.PuzzleItem
import com.peltador.crossword.data.library.networking.models.games.PuzzleItems
import com.peltador.crossword.data.library.networking.models.value
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.crossword.data.library.repositories.archive.getEarliestPuzzle
import com.peltador.crossword.data.library.repositories.delete.DeleteRepository
import com.peltador.crossword.data.library.repositories.oracle.PuzzleOracleRx
import com.peltador.crossword.data.library.utils.dates.DateRange
import com.peltador.crossword.designsystem.components.dategrid.toYearMonth
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.StreakManager
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.rxObservable
import java.time.LocalDate
import java.time.YearMonth

@ActivityScoped
open class ArchiveDataSource(
        private val gameStateDao: GameStateDao,
        private val commitLogDao: CommitLogDao,
        private val gameDatabaseDAO: GameDatabaseDao,
        private val puzzleItemNetworkAPI: PuzzleItemNetworkAPI,
        private val puzzleOracle: PuzzleOracleRx,
        private val subauthClient: SubauthRxJavaClient,
        private val deleteDAO: DeleteRepository,
        private val gamePreloaderRx: GamePreloaderRx,
        private val streakManager: StreakManager,
        private val ioDispatcher: CoroutineDispatcher) {

    class ArchiveFetchException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * Built once per instance with an entry for every CrosswordType value, so the lookup in
     * getFirstDayToShow always finds a date.
     */
    private val earliestPuzzleDates: Map<CrosswordType, LocalDate> =
        CrosswordType.values().map { type ->
            type to getEarliestPuzzle(type)
        }.toMap()

    /**
     * Returns the earliest puzzle's day of month when the month starts before that puzzle, and 1
     * otherwise. For example, if the earliest puzzle falls on the 21st of the requested month, the
     * first of the month is earlier, so 21 is returned; for the following month the result is 1.
     */
    private fun getFirstDayToShow(yearMonth: YearMonth, crosswordType: CrosswordType): Int {
        val firstAvailablePuzzleForType: LocalDate? = earliestPuzzleDates[crosswordType]
        val firstDayOfCurrentYearMonth: LocalDate = yearMonth.atDay(1)
        return if (firstDayOfCurrentYearMonth < firstAvailablePuzzleForType!!)
            firstAvailablePuzzleForType.dayOfMonth
        else
            1
    }

    /**
     * Emits exactly one list and then completes, or emits onError and nothing else.
     */
    private fun loadMonthItems(
        yearMonth: YearMonth,
        today: LocalDate,
        lastKnownPuzzleDate: LocalDate,
        crosswordType: CrosswordType,
        subscriber: ObservableEmitter<List<CalendarItem>>
    ) {
        val startOfMonth: LocalDate = yearMonth.atDay(1)

        // Both DAO reads sit inside the try, so any database failure, or a null printDate hitting
        // the !! operator, becomes an ArchiveFetchException. The return stops any further
        // emission. Game data is keyed by its printDate string and game states by puzzleId; a
        // duplicate key keeps the last row.
        val (gameStateMapping, gameDataMapping) = try {
            val gamesAndStares = gameDatabaseDAO.loadGameDataByYearAndMonth(yearMonth, crosswordType.value)
            val getGameStates = gameStateDao.gameStatesForPuzzleIds(gamesAndStares.map(GameData::puzzleId))
            Pair(
                    getGameStates.associateBy { it.puzzleId },
                    gamesAndStares.associateBy { it.printDate!! }
            )
        } catch (error: Throwable) {
            subscriber.onError(ArchiveFetchException("Database error loading game data", error))
            return
        }

        val isCurrentMonth = yearMonth == today.toYearMonth()
        val isFutureMonth = yearMonth >= today.toYearMonth()
        val lastKnownPuzzleDateIsInYearMonth = lastKnownPuzzleDate.toYearMonth() == yearMonth

        // As an example, take today as the 10th of the current month. A last known puzzle on the
        // 11th of the same month shows days up to 11; a last known date in an earlier month shows
        // days up to 10. A later month shows up to the last known day only when that date is after
        // today. Any other month shows every day, such as 30 for a 30-day month.
        val lastDayToShow = when {
            isCurrentMonth && lastKnownPuzzleDateIsInYearMonth -> lastKnownPuzzleDate.dayOfMonth
            isCurrentMonth -> today.dayOfMonth
            isFutureMonth && lastKnownPuzzleDate > today -> lastKnownPuzzleDate.dayOfMonth
            else -> startOfMonth.lengthOfMonth()
        }

        // Streaks are looked up only for the DAILY type; other types never show a streak icon.
        val streaks = if (crosswordType == CrosswordType.DAILY)
            streakManager.getStreaksForMonth(yearMonth)
        else
            emptyList()

        val items = mutableListOf<CalendarItem>()

        val firstDayToShow = getFirstDayToShow(yearMonth, crosswordType)

        // Days before the first available puzzle become placeholders, so the real days keep their
        // positions in the month.
        if (firstDayToShow > 1) {
            for (index in 1 until firstDayToShow) {
                items.add(CalendarItem.createPlaceholder(index, crosswordType))
            }
        }

        // The date advances in step with index. Its ISO yyyy-MM-dd text is the key used to match
        // printDate in gameDataMapping and in the streaks.
        var currentDateTimestamp = yearMonth.atDay(firstDayToShow)

        for (index in firstDayToShow..lastDayToShow) {
            val currentDateString = currentDateTimestamp.toString()
            val gameData = gameDataMapping[currentDateString]
            val gameState = gameData?.let { gameStateMapping[gameData.puzzleId] }
            // isFutureDate is set only on the single day equal to lastKnownPuzzleDate.
            val currentDayIsLastKnownPuzzleDate = currentDateString == lastKnownPuzzleDate.toString()
            // A day gets a streak icon only when local game data exists for it.
            val hasStreakIcon = gameData != null && streaks.any { it.printDate == currentDateString }

            items.add(CalendarItem.createWithGameData(
                    dayOfMonth = index,
                    printDate = currentDateString,
                    type = crosswordType,
                    isFutureDate = currentDayIsLastKnownPuzzleDate,
                    streakIcon = hasStreakIcon,
                    gameState = gameState,
                    gameData = gameData))

            currentDateTimestamp = currentDateTimestamp.plusDays(1L)
        }

        subscriber.onNext(items)
        subscriber.onComplete()
    }

    /**
     * Converts one network puzzle into a CalendarItem, using local tables along the way. It uses
     * the pending-commit flag and the item's own progress fields.
     */
    private fun PuzzleItem.toCalendarItem(
        gameDataMapping: HashMap<Int, GameData>,
        lastKnownPuzzleDate: LocalDate,
        crosswordType: CrosswordType,
        streaks: List<DateRange>): CalendarItem {
        val hasPendingCommitForItem = commitLogDao
            .hasUncommitedDataForPuzzle(puzzleId)

        // Progress means a percentFilled above 0 or a non-empty star. A null field counts as 0 or
        // empty.
        val hasAnyProgress = (percentFilled?:0) > 0 || (star?.length ?: 0) > 0

        // No game state is used only when none is stored and the item shows no progress. For
        // example, percentFilled 0, an empty star and no stored row give null, and the item is
        // built without game state.
        val gameState: GameState? = if (gameStateDao.getGameStateForPuzzle(puzzleId) == null && !hasAnyProgress) {
            null
        } else {
            gameStateDao.updateFrom(this, hasPendingCommitForItem)
        }

        // Prefers the game data loaded earlier for the month and otherwise asks the DAO to build
        // one from this item.
        val gameData: GameData = if (gameDataMapping.containsKey(puzzleId)) {
            gameDataMapping[puzzleId]!!
        } else {
            gameDatabaseDAO.newGameDataFromPuzzleItem(this)
        }

        // printDate must be ISO formatted; anything else throws DateTimeParseException.
        val currentDate = LocalDate.parse(printDate)

        val isFutureDate = lastKnownPuzzleDate == currentDate
        val dayOfMonth = currentDate.dayOfMonth

        // Uses the containment check of DateRange, so any range covering the date turns the icon
        // on.
        val hasStreakDate = streaks.any { streak ->
            currentDate in streak
        }

        val item = if (gameState != null) {
            CalendarItem.createWithGameState(
                    gameData = gameData,
                    gameState = gameState,
                    dayOfMonth = dayOfMonth,
                    printDate = printDate,
                    type = crosswordType,
                    isFutureDate = isFutureDate,
                    streakIcon = hasStreakDate)
        } else {
            CalendarItem.createWithoutGameState(
                    gameData = gameData,
                    dayOfMonth = dayOfMonth,
                    printDate = printDate,
                    type = crosswordType,
                    isFutureDate = isFutureDate)
        }
        return item
    }

    private fun PuzzleItems.mapToCalendarItems(
        gameDataMapping: HashMap<Int, GameData>,
        lastKnownPuzzleDate: LocalDate,
        crosswordType: CrosswordType,
        streaks: List<DateRange>
    ): List<CalendarItem> {
        // Each conversion runs DAO calls, so mapping a month performs database work for every
        // result.
        val result = results.map { puzzleItem -> puzzleItem.toCalendarItem(
            gameDataMapping, lastKnownPuzzleDate, crosswordType, streaks)
        }

        val weekAlignmentPadding = mutableListOf<CalendarItem>()

        // Check to see if we need to add empty items to the beginning
        if (result.isNotEmpty() && result.last().dayOfMonth != 1) {
            for (index in 1 until result.last().dayOfMonth) {
                weekAlignmentPadding.add(CalendarItem.createPlaceholder(index, crosswordType))
            }
            weekAlignmentPadding.addAll(result)
            return weekAlignmentPadding
        }

        return result
    }

    open fun clearAndReloadPuzzleData(puzzleId: Int): Single<GameState> {
        // The download starts only after the deletion Single succeeds; a deletion error skips it.
        return deleteDAO.deletePuzzleFromAllTablesWithId(puzzleId).flatMap {
            Single.fromObservable(gamePreloaderRx.downloadAndPersistGame(puzzleId).l0(1))
        }
    }

    open fun deletePuzzle(puzzleId: Int): Single<Boolean> {
        return deleteDAO.deletePuzzleFromAllTablesWithId(puzzleId)
    }

    /**
     * Local game data is read before the network calls. With an empty regiId the anonymous
     * endpoint is used and streaks are skipped.
     */
    fun fetch(
        yearMonth: YearMonth,
        crosswordType: CrosswordType,
        lastKnownPuzzleDate: LocalDate
    ): Observable<List<CalendarItem>> = rxObservable(ioDispatcher) {
        val sCookie = subauthClient.nytSCookieForRetrofit()
        val regiId = subauthClient.regiID()
        val firstDay = yearMonth.atDay(1)
        val lastDay = yearMonth.atEndOfMonth()

        val gameDataMapping = HashMap<Int, GameData>()
        gameDatabaseDAO.loadGameDataByYearAndMonth(yearMonth, crosswordType.value)
            .forEach { gameData ->
                gameDataMapping[gameData.puzzleId] = gameData
            }

        val streaksAsync = if (crosswordType == CrosswordType.DAILY && regiId.isNotEmpty()) {
            // Streaks come only for DAILY when a registration id exists; otherwise one empty list
            // is zipped in its place.
            streakManager.streakRangesForMonth(false, yearMonth).B()
        } else {
            Observable.just(emptyList())
        }

        val puzzleItemsAsync = if(regiId.isNotEmpty()) {
            puzzleItemNetworkAPI.getPuzzlesByMonth(
                sCookie,
                regiId,
                firstDay.toString(),
                lastDay.toString(),
                crosswordType.value.toLowerCase()
            )
        } else {
            puzzleItemNetworkAPI.getPuzzlesByMonthAnonymous(
                sCookie,
                firstDay.toString(),
                lastDay.toString(),
                crosswordType.value.toLowerCase()
            )
        }

        // The zip pairs the first response with the first streak list. If neither yields an item,
        // awaitFirstOrNull gives null and an empty list is sent. Errors from either source
        // propagate to the returned Observable.
        val result = puzzleItemsAsync.zipWith(streaksAsync) { puzzle, streaks ->
            puzzle.mapToCalendarItems(
                gameDataMapping,
                lastKnownPuzzleDate,
                crosswordType,
                streaks
            )
        }.awaitFirstOrNull()

        send(result ?: emptyList())
    }

    /**
     * Observable.create defers the work until subscription. The database reads then run on the
     * subscribing thread.
     */
    fun getCalendarItems(
        yearMonth: YearMonth,
        crosswordType: CrosswordType,
        today: LocalDate,
        lastKnownPuzzleDate: LocalDate
    ): Observable<List<CalendarItem>> = Observable.create { subscriber ->
        loadMonthItems(yearMonth, today, lastKnownPuzzleDate, crosswordType, subscriber)
    }

    /**
     * True when the commit log holds any pending entry for the puzzle.
     */
    open fun hasPendingCommits(puzzleId: Int): Boolean {
        val pending = commitLogDao.getAllPendingCommitLogs(puzzleId)
        return pending.isNotEmpty()
    }

    fun getLatestPublishedPuzzle(crosswordType: CrosswordType): Single<*> {
        return puzzleOracle.latestPublishedPuzzle(crosswordType)
    }
}
