package com.peltador.games.core.victoryDialog.components

/**
 * Selects which promotion the victory dialog shows.
 */
internal sealed interface PromotionState {
    /**
     * midiTitle may be null.
     */
    data class Standard(val midiTitle: String?) : PromotionState
    data class CrosswordFamilyWeek(val promotedGames: List<GameType>) : PromotionState
}
