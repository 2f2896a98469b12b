/*
 * Builds one week of crossword days for a single crossword type, plus the day before that week.
 * build picks the archive repository for the type and loads the puzzles for an eight-day span. It
 * then loads progress for exactly those puzzle ids, so the puzzles must be loaded before progress
 * can be requested. Each week day becomes Available with its progress or Future, and the day
 * before is returned on its own. Both loads call a fetch method first, then take the first value
 * of the matching observed flow; failures are logged and turn into empty results.
 */
package com.peltador.games.data.library.repositories.weeklyprogress

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordDaily
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMidi
import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMini
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

import kotlin.math.roundToInt

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * The three archive repositories are told apart only by their qualifier annotations, and
 * getArchiveRepository chooses among them.
 */
class XWDWeeklyProgressBuilder @Inject constructor(
    @ArchiveCrosswordMidi private val midiArchiveRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
    @ArchiveCrosswordMini private val miniArchiveRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
    @ArchiveCrosswordDaily private val dailyArchiveRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
    private val progressRepository: CrosswordPuzzleProgressRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Defaults to MIDI and today for both dates. selectedDate only fixes which week is shown,
     * while latestAvailable decides which days count as Future.
     */
    suspend fun build(
        crosswordType: CrosswordType = CrosswordType.MIDI,
        selectedDate: LocalDate = LocalDate.now(),
        latestAvailable: LocalDate = LocalDate.now()
    ): WeeklyProgressDomain {
        return withContext(ioDispatcher) {
            // The fetched range runs from the day before the week's Sunday through the following Saturday.
            val actualDate =
                selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
            // For a Wednesday selectedDate, actualDate is the Sunday before it, fromDate is the
            // Saturday after it and toDate is the Saturday before that Sunday, so despite their
            // names fromDate is the later bound and toDate the earlier.
            val fromDate = actualDate.plusDays(6)
            val toDate = actualDate.minusDays(1L)
            // The puzzle query spans both Saturdays, eight days in all, so the previous day's
            // puzzle arrives in the same list.
            val toIncludedInList = fromDate
            val archiveRepository = getArchiveRepository(crosswordType)

            val visiblePuzzles = getPuzzlesByDate(
                crosswordType = crosswordType,
                startDate = toDate,
                endDate = toIncludedInList,
                archiveRepo = archiveRepository
            )
            // A failed puzzle load also lands here, giving no days at all rather than seven Future
            // days.
            if (visiblePuzzles.isEmpty()) {
                WeeklyProgressDomain(emptyList(), null)
            } else {
                val previousPuzzleProgress = getArchivePuzzleProgress(crosswordType, visiblePuzzles)
                // getVisibleDates skips its first argument, so the seven dates run Sunday through
                // Saturday and the earlier Saturday is left out of the week list.
                val daysDates = getVisibleDates(toDate, toIncludedInList)
                // If two puzzles share a print date, the last one in the list wins.
                val puzzlesByDate = visiblePuzzles.associateBy {
                    it.printDate
                }

                // Days with no puzzle, or with a puzzle that has no progress entry, get
                // DEFAULT_PROGRESS.
                val daysData = daysDates.map {
                    mapToWeekPuzzleData(
                        latestAvailable,
                        it,
                        puzzlesByDate[it],
                        puzzlesByDate[it]?.let { puzzle ->
                            previousPuzzleProgress[puzzle.puzzleId]
                        } ?: DEFAULT_PROGRESS)
                }

                // The earlier Saturday is reported separately and, unlike the week days, is never
                // checked against latestAvailable; it is null when no puzzle exists for it.
                val availablePreviousDayPuzzle = puzzlesByDate[toDate]
                val previousDayPuzzle = availablePreviousDayPuzzle?.let {
                    WeekDayDomain.Available(
                        it.printDate,
                        it.puzzleId,
                        previousPuzzleProgress[it.puzzleId] ?: DEFAULT_PROGRESS
                    )
                }

                WeeklyProgressDomain(daysData, previousDayPuzzle)
            }
        }
    }

    internal fun getArchiveRepository(crosswordType: CrosswordType): ArchivePuzzleRepository<CrosswordPuzzle> {
        return when (crosswordType) {
            CrosswordType.MIDI -> midiArchiveRepository
            CrosswordType.MINI -> miniArchiveRepository
            CrosswordType.DAILY -> dailyArchiveRepository
        }
    }

    /**
     * Calls fetchPuzzles before reading the observed range, and only the first list emitted for
     * that range is used.
     */
    internal suspend fun getPuzzlesByDate(
        crosswordType: CrosswordType,
        startDate: LocalDate,
        endDate: LocalDate,
        archiveRepo: ArchivePuzzleRepository<CrosswordPuzzle>
    ): List<CrosswordPuzzle>{
        val puzzles = try {
            archiveRepo.fetchPuzzles(startDate, endDate)
            archiveRepo.observePuzzlesInDateRange(startDate, endDate).first()
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops instead of being logged as a
            // load failure and handed an empty list.
            if (throwable is CancellationException) throw throwable
            NYTLogger.logError(
                "Failed to request weekly archive puzzles for $crosswordType", throwable = throwable
            )
            listOf()
        }
        return puzzles
    }

    /**
     * Requests NORMAL publish type progress for the puzzle ids, then keeps the first emitted list
     * without its null entries. On failure the map is empty and every day shows DEFAULT_PROGRESS.
     */
    internal suspend fun getArchivePuzzleProgress(
        crosswordType: CrosswordType,
        visiblePuzzles: List<CrosswordPuzzle>
    ): Map<Int, PuzzleProgress> {
        val puzzleIds = visiblePuzzles.map {
            it.puzzleId
        }
        return try {
            progressRepository.fetchCrosswordPuzzleProgress(
                puzzleIds = puzzleIds.toSet(),
                crosswordType = crosswordType,
                publishType = PublishType.NORMAL
            )
            progressRepository.observeCrosswordProgress(
                puzzleIds = puzzleIds
            ).first().filterNotNull().map {
                // toMap keeps the last pair when a puzzle id repeats.
                it.puzzleId to toPuzzleProgress(it)
            }.toMap()
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            NYTLogger.logError(
                "Failed to request weekly puzzle states for $crosswordType", throwable = throwable
            )
            mapOf()
        }
    }

    /**
     * Any solved state other than Unsolved counts as completed. A completionFraction of 0.456
     * gives 45.6, which rounds to 46 percent.
     */
    private fun toPuzzleProgress(it: CrosswordPuzzleProgress): PuzzleProgress {
        return PuzzleProgress.create(
            isCompleted = it.solvedState != SolvedState.Unsolved,
            percentage = (it.completionFraction * PERCENT_MULTIPLIER).roundToInt(),
            solvedState = it.solvedState
        )
    }

    /**
     * The sequence starts the day after fromDate and includes toDate, so one Saturday and the
     * following Saturday yield seven dates. If toDate is not after fromDate, the list is empty.
     */
    internal fun getVisibleDates(fromDate: LocalDate, toDate: LocalDate): List<LocalDate> {
        return generateSequence(fromDate.plusDays(1L)) { date -> date.plusDays(1L) }
            .takeWhile { date -> date <= toDate }
            .toList()
    }

    internal fun mapToWeekPuzzleData(
        latestAvailable: LocalDate,
        it: LocalDate,
        availablePuzzle: CrosswordPuzzle?,
        puzzleProgress: PuzzleProgress
    ): WeekDayDomain {
        // A date after latestAvailable is Future even when its puzzle was loaded, and a date on or
        // before it with no puzzle is Future as well.
        return if (it.isAfter(latestAvailable)) {
            WeekDayDomain.Future(it)
        } else {
            if (availablePuzzle != null) {
                WeekDayDomain.Available(
                    printDate = it,
                    puzzleId = availablePuzzle.puzzleId,
                    progress = puzzleProgress)
            } else WeekDayDomain.Future(it)
        }
    }

    companion object {
        private const val PERCENT_MULTIPLIER: Int = 100

        /**
         * Shared instance used wherever a day, including the previous day, has no matching puzzle
         * or progress entry.
         */
        private val DEFAULT_PROGRESS = PuzzleProgress.NoProgress(SolvedState.Unsolved)
    }
}
