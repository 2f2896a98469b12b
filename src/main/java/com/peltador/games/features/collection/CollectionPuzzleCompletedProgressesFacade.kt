/*
 * Serves collection progress without reading any stored data: refresh does nothing, and each
 * observation walks the given games and emits, in list order, one hard-coded end state per Wordle,
 * Strands, Connections, Crossword, Mini or Midi game. Crossword, Mini and Midi share one progress
 * type, told apart by toCrosswordType. No call order is needed, since nothing is kept between
 * calls.
 */
package com.peltador.games.features.collection

import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionStrandsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.minutes

// Emits a fixed, already finished progress for every supported game; other games are skipped.
internal class CollectionPuzzleCompletedProgressesFacade : CollectionPuzzleProgressesFacade {
    /**
     * Nothing to load: the progresses are built anew each time the observe flow is collected.
     */
    override suspend fun refreshPuzzlesProgresses(games: List<GamesCollectionGame>) {
    }

    override fun observerPuzzlesProgresses(
        games: List<GamesCollectionGame>
    ): Flow<CollectionGamesWithProgress> {
        // A cold flow: each collector reruns the loop and never receives null, and the flow
        // completes after the last game; an empty list completes without any emission.
        return flow {
            games.forEach { game ->
                val progress = when (game.type) {
                    Game.Wordle -> CollectionWordlePuzzleProgress(WordlePuzzleState.Loss)
                    Game.Strands -> CollectionStrandsPuzzleProgress(
                        StrandsPuzzleState.Win(1, 1)
                    )

                    Game.Connections -> CollectionConnectionsPuzzleProgress(
                        ConnectionsPuzzleState.Loss(
                            1,
                            1
                        )
                    )

                    // Crossword maps to DAILY through the else branch of toCrosswordType; each
                    // crossword reports one minute spent, with the time shown.
                    Game.Crossword -> CollectionCrosswordPuzzleProgress(
                        crosswordPuzzleProgress = PuzzleProgress.Completed(SolvedState.Gold),
                        type = game.type.toCrosswordType(),
                        showTime = true,
                        timeSpent = 1.minutes
                    )

                    Game.Mini -> CollectionCrosswordPuzzleProgress(
                        crosswordPuzzleProgress = PuzzleProgress.Completed(SolvedState.Gold),
                        type = game.type.toCrosswordType(),
                        showTime = true,
                        timeSpent = 1.minutes
                    )

                    // Midi alone is completed with Blue rather than Gold.
                    Game.Midi -> CollectionCrosswordPuzzleProgress(
                        crosswordPuzzleProgress = PuzzleProgress.Completed(SolvedState.Blue),
                        type = game.type.toCrosswordType(),
                        showTime = true,
                        timeSpent = 1.minutes
                    )

                    else -> {
                        // Returning to the forEach label skips only this game, so it gets no
                        // emission and the loop goes on to the next one.
                        return@forEach
                    }
                }
                emit(CollectionGamesWithProgress(game, progress))
            }
        }
    }
}
