/*
 * Adapts the crossword repositories to the generic archive progress use case by supplying its
 * providers, fetchers and mappers as function values. Puzzles are observed and fetched by date
 * range from the archive repository. Progress is observed and fetched by puzzle id from the
 * progress repository. The dispatchers pass straight to the base class, and the constructor's
 * crossword type fixes which kind of progress gets fetched.
 */
package com.peltador.games.data.library.repositories.progress.crossword

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressUseCase
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CrosswordArchivePuzzleProgressesUseCase(
    private val crosswordPuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
    private val crosswordProgressRepository: CrosswordPuzzleProgressRepository,
    ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    private val crosswordType: CrosswordType
) : ArchivePuzzleProgressUseCase<CrosswordPuzzle, CrosswordPuzzleProgress>(
    ioDispatcher = ioDispatcher,
    defaultDispatcher = defaultDispatcher
) {
    override val puzzlesProvider: (LocalDate, LocalDate) -> Flow<List<CrosswordPuzzle>> =
        crosswordPuzzleRepository::observePuzzlesInDateRange
    /**
     * Drops null entries, so the emitted list can be shorter than ids and holds only progress that
     * exists.
     */
    override val progressesProvider: (List<Int>) -> Flow<List<CrosswordPuzzleProgress>> =
        { ids -> crosswordProgressRepository.observeCrosswordProgress(ids).map { it.filterNotNull() } }

    /**
     * The result is nullable, so a date need not map to a puzzle id.
     */
    override val puzzleDateToIdMapper: suspend (LocalDate) -> Int? =
        crosswordPuzzleRepository::getPuzzleIdFromDate
    override val puzzleToIdMapper: (CrosswordPuzzle) -> Int = CrosswordPuzzle::puzzleId
    override val progressToIdMapper: (CrosswordPuzzleProgress) -> Int = CrosswordPuzzleProgress::puzzleId
    override val puzzleToDateMapper: (CrosswordPuzzle) -> LocalDate = CrosswordPuzzle::printDate
    override val puzzlesFetcher: suspend (LocalDate, LocalDate) -> Unit =
        crosswordPuzzleRepository::fetchPuzzles
    /**
     * Duplicate ids collapse in the set. Every request uses this instance's crossword type and the
     * NORMAL publish type.
     */
    override val progressesFetcher: suspend (List<Int>) -> Unit =
        { ids ->
            crosswordProgressRepository.fetchCrosswordPuzzleProgress(
                ids.toSet(),
                crosswordType,
                PublishType.NORMAL
            )
        }
}
