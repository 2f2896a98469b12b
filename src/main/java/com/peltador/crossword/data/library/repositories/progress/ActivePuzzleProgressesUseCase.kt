/*
 * Joins the current list of active puzzles with the stored progress for each game, and can refresh
 * both from the network. The activePuzzleProgresses flow follows the active puzzle list. Each time
 * that list changes, it drops the old per-game progress subscriptions, opens new ones for the new
 * puzzle ids, and merges the four streams into one ActivePuzzleProgresses.
 * refreshActivePuzzlesProgresses fetches the active puzzles first, reads the resulting list, and
 * only then requests progress for those ids, running the three game fetches concurrently.
 */
package com.peltador.crossword.data.library.repositories.progress

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.crossword.data.library.repositories.home.models.ActivePuzzle
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.crossword.data.library.repositories.progress.crossword.CrosswordProgressNetworkRequest
import com.peltador.crossword.data.library.repositories.progress.crossword.CrosswordProgressRepository
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ActivePuzzleProgressesUseCase @Inject constructor(
    private val activePuzzlesRepository: ActivePuzzlesRepository,
    private val crosswordProgressRepository: CrosswordProgressRepository,
    private val spellingBeeProgressRepository: SpellingBeeProgressRepository,
    private val wordleProgressRepository: WordleProgressRepository,
) {
    /**
     * flatMapLatest cancels the inner combine whenever a new puzzle list arrives, so progress for
     * puzzles that are no longer active stops being emitted after the switch.
     */
    val activePuzzleProgresses: Flow<ActivePuzzleProgresses?> =
        activePuzzlesRepository.getActivePuzzles()
            .flatMapLatest { activePuzzles ->
                if (activePuzzles == null) {
                    // A null puzzle list yields a single null rather than four empty lists, so
                    // collectors can tell that puzzles are not known yet.
                    flowOf(null)
                } else {
                    // combine emits nothing until each of the four progress flows has emitted at
                    // least once. After that it emits whenever any of them emits, using the latest
                    // value of each.
                    combine(
                        observeCrosswordProgresses(activePuzzles.dailyCrosswords),
                        observeCrosswordProgresses(activePuzzles.miniCrosswords),
                        observeSpellingBeeProgresses(activePuzzles.spellingBeePuzzles),
                        observeWordleProgresses(activePuzzles.wordlePuzzles),
                    ) { dailyCrosswordProgresses,
                        miniCrosswordProgresses,
                        spellingBeeProgresses,
                        wordleProgresses ->
                        ActivePuzzleProgresses(
                            dailyCrosswordProgresses,
                            miniCrosswordProgresses,
                            spellingBeeProgresses,
                            wordleProgresses,
                        )
                    }
                }
            }

    /**
     * Asks the provider for progress on the given ids and maps each emission back onto the puzzle
     * list. A puzzle with no matching progress gets null: puzzles [7, 9] with progress only for 9
     * produce (7, null) and (9, progress9). If two progress entries share an id, associateBy keeps
     * the later one.
     */
    private fun <ProgressType> activePuzzlesProgressFlow(
        activePuzzles: List<ActivePuzzle>,
        progressFlowProvider: (List<Int>) -> Flow<List<ProgressType>>,
        progressTypeKeySelector: (ProgressType) -> Int,
    ): Flow<List<ActivePuzzleProgress<ProgressType>>> {
        val puzzleIds = activePuzzles.map(ActivePuzzle::id)
        // The result is built from activePuzzles rather than from progresses, so it keeps the
        // puzzles' order and count. Progress entries whose id is not in the list are dropped.
        return progressFlowProvider(puzzleIds).map { progresses ->
            val progressesPerId = progresses.associateBy(keySelector = progressTypeKeySelector)
            activePuzzles.map { activePuzzle ->
                ActivePuzzleProgress(
                    activePuzzle,
                    progressesPerId[activePuzzle.id],
                )
            }
        }
    }

    private fun observeCrosswordProgresses(
        activePuzzles: List<ActivePuzzle>,
    ): Flow<List<ActivePuzzleProgress<CrosswordProgress>>> = activePuzzlesProgressFlow(
        activePuzzles,
        crosswordProgressRepository::observeCrosswordProgresses,
        progressTypeKeySelector = CrosswordProgress::puzzleId,
    )

    private fun observeSpellingBeeProgresses(
        activePuzzles: List<ActivePuzzle>,
    ): Flow<List<ActivePuzzleProgress<SpellingBeeProgress>>> = activePuzzlesProgressFlow(
        activePuzzles,
        spellingBeeProgressRepository::observeSpellingBeeProgresses,
        progressTypeKeySelector = SpellingBeeProgress::puzzleId,
    )

    private fun observeWordleProgresses(
        activePuzzles: List<ActivePuzzle>,
    ): Flow<List<ActivePuzzleProgress<WordleProgress>>> = activePuzzlesProgressFlow(
        activePuzzles,
        wordleProgressRepository::observeWordleProgresses,
        progressTypeKeySelector = WordleProgress::puzzleId,
    )

    /**
     * getActivePuzzles().first() runs only after fetchActivePuzzles returns, so the progress
     * requests use the freshly fetched list. The !! throws a NullPointerException if the
     * repository still emits null at that point.
     */
    suspend fun refreshActivePuzzlesProgresses() {
        activePuzzlesRepository.fetchActivePuzzles()
        val activePuzzles = activePuzzlesRepository.getActivePuzzles().first()!!
        // coroutineScope suspends until all three launches finish. A failure in one cancels the
        // others and is rethrown to the caller.
        coroutineScope {
            launch {
                val dailyCrosswordProgressNetworkRequests =
                    activePuzzles.dailyCrosswords
                        .map { dailyCrosswordPuzzle ->
                            CrosswordProgressNetworkRequest(
                                puzzleId = dailyCrosswordPuzzle.id,
                                crosswordType = CrosswordType.DAILY,
                            )
                        }
                val miniCrosswordProgressNetworkRequests =
                    activePuzzles.miniCrosswords
                        .map { miniCrosswordPuzzle ->
                            CrosswordProgressNetworkRequest(
                                puzzleId = miniCrosswordPuzzle.id,
                                crosswordType = CrosswordType.MINI,
                            )
                        }
                // Daily and mini requests go out in a single call to the shared crossword
                // repository, each tagged with its CrosswordType so the two kinds stay
                // distinguishable.
                val allProgressNetworkRequests =
                    dailyCrosswordProgressNetworkRequests + miniCrosswordProgressNetworkRequests
                crosswordProgressRepository.fetchCrosswordProgresses(allProgressNetworkRequests)
            }
            launch {
                val spellingBeeIds = activePuzzles.spellingBeePuzzles.map { it.id }
                spellingBeeProgressRepository.fetchSpellingBeeProgresses(spellingBeeIds)
            }
            launch {
                val wordleIds = activePuzzles.wordlePuzzles.map { it.id }
                wordleProgressRepository.fetchWordleProgresses(wordleIds)
            }
        }
    }
}
