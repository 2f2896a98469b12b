/*
 * Saves only playable squares to progressRepository, then on the manager's dispatcher pushes every
 * square to cellSubject as CellData.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.core.models.CrosswordManager

import com.peltador.games.data.library.xwdgame.Square
import kotlinx.coroutines.withContext

internal suspend fun CrosswordManager.updateGameHelper(
    squares: List<Square>,
) {
    val playableSquares = squares.filter { !it.isUnplayable }.toMutableList()
    // A null gameHelper makes !! throw here, before anything is saved or emitted.
    progressRepository.updateSquares(gameHelper!!.gameId, playableSquares)
    withContext(dispatcher) {
        val cells = squares.map { s -> CellData(s.mode, s.index, s.guess) }
        val subject = cellSubject
        cells.forEach { subject.onNext(it) }
    }
}
