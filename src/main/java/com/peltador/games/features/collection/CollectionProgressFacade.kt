/*
 * Supplies progress for a collection's puzzles by routing each game's type to its archive progress
 * use case. refreshPuzzlesProgresses fetches one day per game in parallel through
 * progressesByGame, while observerPuzzlesProgresses builds one flow per game from fetchersByGame
 * and merges them into a single stream. Wordle, Connections and Strands map their own summaries
 * into the collection model. Crossword, Midi and Mini share one mapping that scales completion to
 * a percentage and checks for a full solve.
 */
package com.peltador.games.features.collection

import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressFetching
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionStrandsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate

class CollectionProgressFacade(
    private val wordleProgresses: WordleArchivePuzzleProgressesUseCase,
    private val connectionsProgresses: ConnectionsArchivePuzzleProgressesUseCase,
    private val strandsProgresses: StrandsArchivePuzzleProgressesUseCase,
    private val crosswordProgresses: CrosswordArchivePuzzleProgressesUseCase,
    private val midiProgresses: CrosswordArchivePuzzleProgressesUseCase,
    private val miniProgresses: CrosswordArchivePuzzleProgressesUseCase,
    private val crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
) : CollectionPuzzleProgressesFacade {

    /**
     * Used only by refresh; Crossword, Midi and Mini share a use case type but each has its own
     * instance, so a game type missing here is skipped rather than fetched by another game's
     * source.
     */
    private val progressesByGame: Map<Game, ArchivePuzzleProgressFetching> = mapOf(
        Game.Wordle to wordleProgresses,
        Game.Connections to connectionsProgresses,
        Game.Strands to strandsProgresses,
        Game.Crossword to crosswordProgresses,
        Game.Midi to midiProgresses,
        Game.Mini to miniProgresses,
    )

    /**
     * Each game's progress flow out of its archive's progresses by date, mapped to the collection's
     * progress model (the crossword pages through [toCrosswordProgress]).
     */
    private val fetchersByGame: Map<Game, (GamesCollectionGame) -> Flow<CollectionGamesWithProgress?>> = mapOf(
        Game.Wordle to { game ->
            wordleProgresses.observeProgresses(game.day, game.day).toCollectionProgressFlow(game) { progress ->
                CollectionWordlePuzzleProgress(
                    WordlePuzzleState.create(progress.progressSummary.guesses, progress.progressSummary.win)
                )
            }
        },
        Game.Connections to { game ->
            connectionsProgresses.observeProgresses(game.day, game.day).toCollectionProgressFlow(game) { progress ->
                CollectionConnectionsPuzzleProgress(
                    ConnectionsPuzzleState.create(
                        isGameLost = progress.summary.isCompleted,
                        solvedCategories = progress.summary.solvedCategories,
                        failureCount = progress.summary.mistakes,
                    )
                )
            }
        },
        Game.Strands to { game ->
            strandsProgresses.observeProgresses(game.day, game.day).toCollectionProgressFlow(game) { progress ->
                val summary = progress.progressSummary
                // A missing summary counts as no play: 0 words found, not a win, and no activity;
                // activity here follows hintWordsFound alone.
                CollectionStrandsPuzzleProgress(
                    StrandsPuzzleState.create(
                        foundWordsCount = summary?.foundWordsCount ?: 0,
                        wordCount = progress.wordCount,
                        isWin = summary?.isSolved == true,
                        hasActivity = summary?.hintWordsFound == true,
                    )
                )
            }
        },
        Game.Crossword to { game -> crosswordProgresses.observeCrossword(game) },
        Game.Midi to { game -> midiProgresses.observeCrossword(game) },
        Game.Mini to { game -> miniProgresses.observeCrossword(game) },
    )

    /**
     * Converts the kotlinx date to java.time; using it as both start and end limits each query to
     * that single day.
     */
    private val GamesCollectionGame.day get() = gameDate.toJavaLocalDate()

    /**
     * All three crossword-style games take this path, differing only in the use case instance they
     * are called on.
     */
    private fun CrosswordArchivePuzzleProgressesUseCase.observeCrossword(game: GamesCollectionGame) =
        observeProgresses(game.day, game.day).toCollectionProgressFlow(game) { toCrosswordProgress(game, it) }

    /**
     * The completion fraction becomes a percentage truncated toward zero (0.999 gives 99), so only
     * a fraction of exactly 1.0 reaches the full limit; the timer preference is read on each
     * mapping, so a changed setting applies to the next one.
     */
    private fun toCrosswordProgress(game: GamesCollectionGame, progress: CrosswordPuzzleProgress) =
        CollectionCrosswordPuzzleProgress(
            crosswordPuzzleProgress = PuzzleProgress.create(
                isCompleted(progress),
                (progress.completionFraction * fetchLimit).toInt(),
                progress.solvedState,
            ),
            type = game.type.toCrosswordType(),
            showTime = crosswordPuzzlePreferences.shouldShowTimer(),
            timeSpent = progress.timeInSecondsSpentInPuzzle.seconds,
        )

    /**
     * isCompleted compares against this with exact Double equality, so a fraction such as 0.9999
     * does not count.
     */
    private val completionThreshold = 1.0
    /**
     * Scales the completion fraction to a percentage, e.g. 0.5 times 100 gives 50; it and the
     * threshold are read only when a mapping runs after construction, so declaring them below
     * fetchersByGame still finds them set.
     */
    private val fetchLimit = 100

    /**
     * Returns only once every game's fetch has finished or failed, because coroutineScope waits
     * for all of its launched children.
     */
    override suspend fun refreshPuzzlesProgresses(games: List<GamesCollectionGame>) {
        coroutineScope {
            // One child coroutine per game runs the fetches in parallel; a list with the same game
            // twice fetches that day twice.
            games.forEach { gamesCollectionGame ->
                launch {
                    // Catching inside each child keeps one failed fetch from cancelling the scope
                    // and with it the other games' fetches.
                    try {
                        // An unknown game type ends only this child, leaving the other games'
                        // fetches running.
                        val progress = progressesByGame.get(gamesCollectionGame.type) ?: return@launch
                        val startDate = gamesCollectionGame.gameDate.toJavaLocalDate()
                        val endDate = gamesCollectionGame.gameDate.toJavaLocalDate()
                        progress.fetchProgresses(startDate, endDate)
                    } catch (e: Throwable) {
                        // Rethrowing cancellation lets a cancelled caller still stop all children
                        // instead of the catch swallowing it.
                        if (e is CancellationException) throw e
                        // Failures other than cancellation are ignored.
                    }
                }
            }
        }
    }

    /**
     * The merged flow interleaves emissions from all games as they arrive, so collectors must tell
     * games apart by the collectionGame in each item; an empty list gives a flow that emits
     * nothing.
     */
    override fun observerPuzzlesProgresses(games: List<GamesCollectionGame>): Flow<CollectionGamesWithProgress?> {
        val flows = games.map { game ->
            val fetcher = fetchersByGame.get(game.type)
            // A game with no fetcher contributes a state flow that emits a single null and never
            // completes, so collectors must allow null items.
            fetcher?.invoke(game) ?: MutableStateFlow(null)
        }
        return flows.merge()
    }

    /**
     * Completion needs both a recorded first solve time and a full fraction: fraction 1.0 with no
     * solve time gives false, as does 0.99 with a solve time.
     */
    private fun isCompleted(progress: CrosswordPuzzleProgress): Boolean {
        if (progress.firstSolveTimeInSeconds == null) return false

        return when (progress.completionFraction) {
            completionThreshold -> true
            else -> false
        }
    }
}
