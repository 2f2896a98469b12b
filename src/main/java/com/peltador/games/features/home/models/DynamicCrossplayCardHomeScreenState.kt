package com.peltador.games.features.home.models

/**
 * Data class for information about the state of the dynamic Crossplay card.
 */
data class DynamicCrossplayCardHomeScreenState(
    /** The state of the crossplay UI component */
    val uiState: DynamicCrossplayCardUIState,
)
