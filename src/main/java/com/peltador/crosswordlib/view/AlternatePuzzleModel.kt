/*
 * Copies one AlternatePuzzle into a model whose star, percentage and solved flag can be changed
 * later, while the id, byline and dates stay fixed.
 */
package com.peltador.crosswordlib.view

import androidx.compose.runtime.internal.StabilityInferred

import com.peltador.crossword.data.library.networking.models.games.AlternatePuzzle

@StabilityInferred(parameters = 0)
class AlternatePuzzleModel(item: AlternatePuzzle) {
    val puzzleId: Int = item.puzzleId
    val byline: String = item.byline
    val printDate: String? = item.printDate
    val dayOfWeek: String = item.dayOfWeek
    var star: String = item.star
    /**
     * The value is scaled by 100 when copied, so a source value of 0.42 is stored as 42.0.
     */
    var percentage: Float = item.percentage * 100
    var solved: Boolean = item.solved
}
