/*
 * Fetches and observes Strands archive puzzle progress over an inclusive date range.
 * fetchProgresses reads the stored puzzles for the range, refetches them when a day is missing,
 * then requests progress for the stored puzzle IDs. observeProgresses joins the puzzle flow with a
 * progress flow for those IDs and turns each pair into a map with one entry per date. Repository
 * flows run on ioDispatcher, and the map is built on defaultDispatcher.
 */
package com.peltador.games.data.library.repositories.progress.strands

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.peltador.games.data.library.di.annotations.ArchiveStrandsProgressRepository
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchivePuzzleRepository
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressFetching
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class StrandsArchivePuzzleProgressesUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val strandsArchivePuzzleRepository: StrandsArchivePuzzleRepository,
    @ArchiveStrandsProgressRepository private val strandsProgressRepository: StrandsProgressRepository,
) : ArchivePuzzleProgressFetching {

    override suspend fun fetchProgresses(
        startDate: LocalDate,
        endDate: LocalDate,
    ) {
        withContext(ioDispatcher) {
            // first() takes one snapshot of the stored puzzles rather than staying subscribed.
            val puzzles = strandsArchivePuzzleRepository.observePuzzlesInDateRange(startDate, endDate).first()
            // Both ends count, so for Jan 1 to Jan 7 the days between are 6 and the expected size
            // is 7.
            val expectedSize = ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1

            // If we don't have all the puzzles for the given range, fetch them.
            if (puzzles.size != expectedSize) {
                // Any mismatch, whether too few or too many puzzles, refetches the whole range,
                // not only the missing days.
                strandsArchivePuzzleRepository.fetchPuzzles(startDate, endDate)
            }

            // Fetch progresses for the puzzles
            strandsArchivePuzzleRepository.observePuzzlesInDateRange(startDate, endDate).first()
                .map { it.puzzleId }
                .also { puzzleIds ->
                    strandsProgressRepository.fetchStrandsProgress(puzzleIds)
                }
        }
    }

    suspend fun getPuzzleIdFromDate(date: LocalDate): Int? {
        // Delegates straight to the archive repository, so null comes from there.
        return strandsArchivePuzzleRepository.getPuzzleIdFromDate(date)
    }

    fun observeProgresses(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Flow<Map<LocalDate, StrandsUIProgress?>> {
        // flatMapLatest cancels the previous progress subscription whenever the puzzle list emits
        // again, so the IDs always match the current puzzles.
        return strandsArchivePuzzleRepository.observePuzzlesInDateRange(startDate, endDate)
            .flatMapLatest { puzzles ->
                strandsProgressRepository.observeStrandsProgress(puzzles.map { it.puzzleId })
                    .map { userProgress ->
                        puzzles to userProgress
                    }
            }
            .flowOn(ioDispatcher)
            .map { (puzzles, userProgress) ->
                val progressesByPuzzleId = userProgress.associateBy { it.puzzleId }

                // If two puzzles share a printDate, associateBy keeps the last one.
                val puzzlesByDate = puzzles.associateBy { it.printDate }

                // One entry per day of the range, inclusive of both ends
                buildMap {
                    var date = startDate
                    while (date <= endDate) {
                        // A date still gets a key, with a null value, when it has no puzzle, no
                        // progress, or a null progressSummary.
                        put(date, puzzlesByDate[date]?.let { puzzle ->
                            progressesByPuzzleId[puzzle.puzzleId]?.progressSummary?.let {
                                StrandsUIProgress(
                                    puzzleId = puzzle.puzzleId,
                                    progressSummary = it,
                                    wordCount = puzzle.wordCount,
                                )
                            }
                        })
                        date = date.plusDays(1)
                    }
                }
            }.flowOn(defaultDispatcher)
    }
}
