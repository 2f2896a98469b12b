package com.peltador.crosswords.features.welcomemoment

import com.peltador.crossword.PuzzleReference

/**
 * Pairs an id-taking click callback with a welcome UI state to give a no-argument action.
 */
private class PrimaryButtonClickAction(
    private val onPrimaryButtonClick: (PuzzleReference.Id) -> Unit,
    private val puzzleUiState: PuzzleWelcomeUiState
) : () -> Unit {
    /**
     * puzzleId is read from the held state on each call.
     */
    override fun invoke() = onPrimaryButtonClick(puzzleUiState.puzzleId)
}
