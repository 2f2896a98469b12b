/*
 * Builds home-screen crossword cards: the crossword type picks the Game, and createGameCard
 * receives lambdas that turn raw progress into CrosswordGameProgress, a click reference and an
 * icon result.
 */
package com.peltador.games.features.home.factories

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.features.home.models.PuzzlesLockState
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import java.time.Duration

internal fun createCrosswordGameCard(
    progress: ActivePuzzleProgress<*>,
    type: CrosswordType,
    shouldShowStar: Boolean,
    puzzlesLockState: PuzzlesLockState,
) = when (type) {
    CrosswordType.DAILY -> Game.Crossword
    CrosswordType.MINI -> Game.Mini
    CrosswordType.MIDI -> Game.Midi
}.let { game ->
    createGameCard(
        game,
        progress,
        { createCrosswordGameProgress(it as? CrosswordProgress, type, shouldShowStar, puzzlesLockState) },
        { CrosswordReferenceFactory.onClick(it, type) },
        { onIconClick(type, puzzlesLockState, progress) },
    )
}

internal fun createCrosswordGameProgress(
    crosswordProgress: CrosswordProgress?,
    type: CrosswordType,
    shouldShowStar: Boolean,
    puzzlesLockState: PuzzlesLockState,
): CrosswordGameProgress {
    // Progress that is not a CrosswordProgress arrives as null through the as? cast above and,
    // like a missing summary, falls back to NoProgress with Unsolved.
    val puzzleProgress = crosswordProgress?.progressSummary?.let {
        when {
            it.solved -> PuzzleProgress.Completed(it.star)
            // Example: an Unsolved star with 40 percent filled gives Unfinished(40); 0 percent, or
            // any other star on an unsolved grid, gives NoProgress keeping that star.
            it.star == SolvedState.Unsolved && it.percentFilled != 0 -> PuzzleProgress.Unfinished(it.percentFilled)
            else -> PuzzleProgress.NoProgress(it.star)
        }
    } ?: PuzzleProgress.NoProgress(solvedState = SolvedState.Unsolved)

    val timeSpent = crosswordProgress?.progressSummary?.timeSpent ?: Duration.ZERO
    val solved = crosswordProgress?.progressSummary?.solved ?: false
    // The star shows only when the puzzle is solved and the caller allows it; missing progress
    // counts as unsolved with zero time spent.
    val showStar = solved && shouldShowStar

    return CrosswordGameProgress(type, puzzleProgress, timeSpent, showStar, puzzlesLockState)
}
