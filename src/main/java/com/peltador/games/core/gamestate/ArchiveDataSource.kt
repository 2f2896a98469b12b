package com.peltador.games.core.gamestate

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.publishing.CrosswordFamilyPublishingRule
import com.peltador.games.common.publishing.PuzzlePublishingRule
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordDaily
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMidi
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMini
import com.peltador.games.data.library.networking.value
import com.peltador.games.data.library.repositories.archive.earliestPuzzle
import com.peltador.games.data.library.repositories.delete.DeleteRepository
import com.peltador.games.data.library.repositories.oracle.PuzzleOracle
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.streaks.CrosswordArchiveStreaksRepository
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The crossword archive's months: the day cells of one month of one crossword type, each with its
 * puzzle, progress and streak. [get] builds them from what is stored; [fetch] first fetches the
 * month's puzzles, progresses and streaks (a failed fetch throws). The work of each member is a
 * class of its own (XwdOnStateArchiveDataSource*); all of it runs on the IO dispatcher.
 */
class ArchiveDataSource @Inject constructor(
    @ArchiveCrosswordDaily private val dailyProgressUseCase: CrosswordArchivePuzzleProgressesUseCase,
    @ArchiveCrosswordMini private val miniProgressUseCase: CrosswordArchivePuzzleProgressesUseCase,
    @ArchiveCrosswordMidi private val midiProgressUseCase: CrosswordArchivePuzzleProgressesUseCase,
    internal val streaksRepository: CrosswordArchiveStreaksRepository,
    internal val archiveRepository: DeleteRepository,
    internal val progressQueueDao: CrosswordProgressQueueDao,
    internal val puzzleOracle: PuzzleOracle,
    private val gameDatabaseDao: GameDatabaseDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    internal fun progressUseCase(crosswordType: CrosswordType): CrosswordArchivePuzzleProgressesUseCase =
        when (crosswordType) {
            CrosswordType.DAILY -> dailyProgressUseCase
            CrosswordType.MINI -> miniProgressUseCase
            CrosswordType.MIDI -> midiProgressUseCase
        }

    /** The month's cells from the stored puzzles, progresses and streaks. */
    suspend fun get(crosswordType: CrosswordType, yearMonth: YearMonth, lastKnownPuzzleDate: LocalDate): List<CalendarItem> =
        withContext(ioDispatcher) {
            XwdOnStateArchiveDataSourceGet(this@ArchiveDataSource, crosswordType, yearMonth, lastKnownPuzzleDate)()
        }

    /** Fetches the month's puzzles, progresses and streaks, then gives its cells. */
    suspend fun fetch(crosswordType: CrosswordType, yearMonth: YearMonth, lastKnownPuzzleDate: LocalDate): List<CalendarItem> =
        withContext(ioDispatcher) {
            XwdOnStateArchiveDataSourceFetch(this@ArchiveDataSource, crosswordType, yearMonth, lastKnownPuzzleDate)()
        }

    /**
     * The date of the latest puzzle published: the oracle's, or when it cannot be asked (offline),
     * the date that the crossword family's publishing rule gives for now.
     */
    suspend fun latestPuzzleDateAvailable(
        crosswordType: CrosswordType,
        now: ZonedDateTime = ZonedDateTime.now(PuzzlePublishingRule.zone),
    ): LocalDate = withContext(ioDispatcher) {
        runCatching { XwdOnStateArchiveDataSourceLatestPuzzleDateAvailable(this@ArchiveDataSource, crosswordType)() }
            .getOrElse { CrosswordFamilyPublishingRule.getPuzzleDate(now) }
    }

    /** Whether the puzzle has progress still waiting to be sent. */
    suspend fun isPuzzleDirty(puzzleId: Int): Boolean =
        withContext(ioDispatcher) { XwdOnStateArchiveDataSourceIsPuzzleDirty(this@ArchiveDataSource, puzzleId)() }

    /** Deletes the puzzle and its progress from every table. */
    suspend fun clearPuzzleData(puzzleId: Int): Boolean =
        withContext(ioDispatcher) { XwdOnStateArchiveDataSourceClearPuzzleData(this@ArchiveDataSource, puzzleId)() }

    /**
     * The month's cells from what the progress use case and the streaks repository hold now, and
     * from the downloaded puzzles (which are on disk).
     */
    internal suspend fun buildCalendarItems(
        yearMonth: YearMonth,
        crosswordType: CrosswordType,
        lastKnownPuzzleDate: LocalDate,
        progressUseCase: CrosswordArchivePuzzleProgressesUseCase,
    ): List<CalendarItem> = withContext(ioDispatcher) {
        val start = yearMonth.atDay(1)
        val end = yearMonth.atEndOfMonth()
        val puzzles = progressUseCase.puzzlesProvider(start, end).first()
        val progresses = progressUseCase.observeProgresses(start, end).first()
        val downloaded = gameDatabaseDao.loadGameDataByYearAndMonth(yearMonth, crosswordType.value)
            .filter { it.jsonData != null }
            .mapTo(HashSet()) { it.puzzleId }
        val streaks = streaksRepository.getStreaksByMonth(crosswordType, yearMonth).first()
        archiveCalendarItems(
            yearMonth = yearMonth,
            crosswordType = crosswordType,
            earliestPuzzleDate = crosswordType.earliestPuzzle,
            lastKnownPuzzleDate = lastKnownPuzzleDate,
            puzzleIds = puzzles.associate { it.printDate to it.puzzleId },
            progresses = progresses,
            downloadedPuzzleIds = downloaded,
            streaks = streaks.horizontal,
        )
    }
}
