/*
 * Plugs the archive Wordle puzzle repository and the archive Wordle progress repository into
 * ArchivePuzzleProgressUseCase. The base class fetches missing puzzles, then progresses, and
 * observes them as a map with one entry per day.
 */
package com.peltador.games.data.library.repositories.progress.wordle

import com.peltador.android.internal.common.coroutines.DefaultDispatcher

import com.peltador.android.internal.common.coroutines.IoDispatcher

import com.peltador.games.data.library.di.annotations.ArchiveWordleProgressRepository
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordlePuzzle
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class WordleArchivePuzzleProgressesUseCase @Inject constructor(
    private val wordlePuzzleRepository: ArchivePuzzleRepository<WordlePuzzle>,
    @ArchiveWordleProgressRepository private val wordleProgressRepository: WordleProgressRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ArchivePuzzleProgressUseCase<WordlePuzzle, WordleProgress>(
    ioDispatcher = ioDispatcher,
    defaultDispatcher = defaultDispatcher
) {
    /**
     * The base class compares this list's size with the days in the range and fetches puzzles when
     * they differ.
     */
    override val puzzlesProvider: (LocalDate, LocalDate) -> Flow<List<WordlePuzzle>> =
        wordlePuzzleRepository::observePuzzlesInDateRange
    /**
     * The ids passed in come from puzzleToIdMapper over the observed puzzles.
     */
    override val progressesProvider: (List<Int>) -> Flow<List<WordleProgress>> =
        wordleProgressRepository::observeWordleProgresses
    override val puzzleDateToIdMapper: suspend (LocalDate) -> Int? = wordlePuzzleRepository::getPuzzleIdFromDate
    /**
     * Puzzles and progresses are matched on these two ids.
     */
    override val puzzleToIdMapper: (WordlePuzzle) -> Int = WordlePuzzle::puzzleId
    override val progressToIdMapper: (WordleProgress) -> Int = WordleProgress::puzzleId
    /**
     * printDate decides the day each puzzle's progress is filed under.
     */
    override val puzzleToDateMapper: (WordlePuzzle) -> LocalDate = WordlePuzzle::printDate
    override val puzzlesFetcher: suspend (LocalDate, LocalDate) -> Unit = wordlePuzzleRepository::fetchPuzzles
    override val progressesFetcher: suspend (List<Int>) -> Unit = wordleProgressRepository::fetchWordleProgresses
}
