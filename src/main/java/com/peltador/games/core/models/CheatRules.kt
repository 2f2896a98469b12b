/*
 * Holds two stateless checks on a crossword game: one on the saved progress's timer flag, one on
 * whether any playable square was revealed, checked or confirmed.
 */
package com.peltador.games.core.models

import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.xwdgame.GameHelper

class CheatRules {

    /**
     * Returns false as soon as the progress records a timer reset.
     */
    fun isTimerNeverReset(progress: CrosswordPuzzleProgress): Boolean = !progress.isTimerReset

    /**
     * Unplayable squares are skipped; an empty square list returns true.
     */
    fun hasNoRevealedOrCheckedSquares(gameHelper: GameHelper): Boolean =
        gameHelper.squares.none { !it.isUnplayable && (it.isRevealed || it.isChecked || it.isConfirmed) }
}
