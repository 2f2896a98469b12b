/*
 * Copies one FeaturedPuzzle into a model whose identifying fields are fixed, while its progress
 * fields stay mutable.
 */
package com.peltador.crossword.data.library.repositories.models

import com.peltador.crossword.data.library.networking.models.featured.FeaturedPuzzle
import com.peltador.games.data.library.networking.models.games.Badge

class GameDataModel(gameData: FeaturedPuzzle) {
    val author: String = gameData.author
    val editor: String = gameData.editor
    val formatType: String = gameData.formatType
    val printDate: String = gameData.printDate
    val publishType: String = gameData.publishType
    val puzzleId: Int = gameData.puzzleId
    val badge: Badge? = gameData.badge
    /**
     * A missing percentage reads as 0 and a missing solved flag as false, so a puzzle with no
     * progress data looks unstarted.
     */
    var percentage: Float = gameData.percentage ?: 0F
    var isSolved: Boolean = gameData.solved ?: false
    var star: String? = gameData.star
}
