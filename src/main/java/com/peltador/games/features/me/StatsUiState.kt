/*
 * Pairs the stats screen's header with its current content state.
 */
package com.peltador.games.features.me

import com.peltador.games.features.me.models.StatsHeader

data class StatsUiState(
    val headerInfo: StatsHeader,
    val contentUiState: StatsContentUiState,
)
