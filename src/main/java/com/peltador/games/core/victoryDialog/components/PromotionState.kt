/*
 * Either a standard promotion with an optional title, or one listing promoted crossword types.
 */
package com.peltador.games.core.victoryDialog.components

import com.peltador.games.common.CrosswordType

sealed interface PromotionState {
    data class Standard(val midiTitle: String?) : PromotionState
    data class CrosswordFamilyWeek(val promotedGames: List<CrosswordType>) : PromotionState
}
