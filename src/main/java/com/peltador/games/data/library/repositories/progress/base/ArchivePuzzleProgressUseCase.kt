package com.peltador.games.data.library.repositories.progress.base

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * An archive's puzzles and progresses by date, for one game: the subclass says where its puzzles
 * and progresses come from and how to read their ids and dates.
 */
abstract class ArchivePuzzleProgressUseCase<Puzzle : Any, Progress : Any>(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : ArchivePuzzleProgressFetching {

    abstract val puzzlesProvider: (LocalDate, LocalDate) -> Flow<List<Puzzle>>
    abstract val progressesProvider: (List<Int>) -> Flow<List<Progress>>
    abstract val puzzleDateToIdMapper: suspend (LocalDate) -> Int?
    abstract val puzzleToIdMapper: (Puzzle) -> Int
    abstract val progressToIdMapper: (Progress) -> Int
    abstract val puzzleToDateMapper: (Puzzle) -> LocalDate
    abstract val puzzlesFetcher: suspend (LocalDate, LocalDate) -> Unit
    abstract val progressesFetcher: suspend (List<Int>) -> Unit

    override suspend fun fetchProgresses(startDate: LocalDate, endDate: LocalDate) {
        withContext(ioDispatcher) {
            val puzzles = puzzlesProvider(startDate, endDate).first()
            // One puzzle a day, both ends included.
            val expectedSize = ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1

            // If we don't have all the puzzles for the given range, fetch them.
            if (puzzles.size != expectedSize) {
                puzzlesFetcher(startDate, endDate)
            }

            progressesFetcher(puzzlesProvider(startDate, endDate).first().map(puzzleToIdMapper))
        }
    }

    suspend fun getPuzzleIdFromDate(date: LocalDate): Int? = puzzleDateToIdMapper(date)

    /**
     * One entry for each day of the range, both ends included: the progress of that day's puzzle,
     * or null when there is no puzzle or no progress for it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeProgresses(startDate: LocalDate, endDate: LocalDate): Flow<Map<LocalDate, Progress?>> =
        puzzlesProvider(startDate, endDate)
            .flatMapLatest { puzzles ->
                progressesProvider(puzzles.map(puzzleToIdMapper)).map { progresses -> puzzles to progresses }
            }
            .flowOn(ioDispatcher)
            .map { (puzzles, progresses) ->
                val progressesByPuzzleId = progresses.associateBy(progressToIdMapper)
                val puzzlesByDate = puzzles.associateBy(puzzleToDateMapper)
                buildMap {
                    var date = startDate
                    while (date <= endDate) {
                        put(date, puzzlesByDate[date]?.let { progressesByPuzzleId[puzzleToIdMapper(it)] })
                        date = date.plusDays(1)
                    }
                }
            }
            .flowOn(defaultDispatcher)
}
