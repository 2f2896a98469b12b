/*
 * Reduces a locally stored GameState or a network PercentCompletedPuzzle to one flat progress
 * summary, so callers can treat both sources alike.
 */
package com.peltador.crossword.data.library.xwdgame

import com.peltador.crossword.data.library.database.entities.GameState
import com.peltador.crossword.data.library.networking.models.games.PercentCompletedPuzzle

class GameProgressModel {
    var puzzleId = 0
    var star = ""
    var percentComplete = 0
    var isSolved = false

    constructor(localState: GameState) {
        puzzleId = localState.puzzleId
        star = localState.status ?: ""
        // Null status and null percentage become an empty star and 0 rather than staying null.
        percentComplete = localState.percentComplete?.toInt() ?: 0
        isSolved = localState.solved
    }

    constructor(percentCompletedPuzzle: PercentCompletedPuzzle) {
        puzzleId = percentCompletedPuzzle.puzzleId
        star = percentCompletedPuzzle.star ?: ""
        isSolved = percentCompletedPuzzle.solved
        percentComplete = percentCompletedPuzzle.percentFilled
    }
}
