package com.peltador.crosswordlib.models

import androidx.compose.runtime.internal.StabilityInferred
import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.xwdgame.GameHelper

@StabilityInferred
class CheatRules {

    fun isTimerNeverReset(localState: GameState): Boolean {
        val firstTimerReset = localState.firstTimerReset
        // Both null and 0 count as never reset.
        return (firstTimerReset == null || firstTimerReset == 0L)
    }

    /**
     * Unplayable squares are skipped; an empty square list returns true.
     */
    fun hasNoRevealedOrCheckedSquares(gameHelper: GameHelper): Boolean =
        gameHelper.squares.none { !it.isUnplayable && (it.isRevealed || it.isChecked || it.isConfirmed) }
}
