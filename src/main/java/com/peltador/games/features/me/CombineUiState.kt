/*
 * Pairs the stats content state with the header into one StatsUiState, placing the header first.
 */
package com.peltador.games.features.me

import com.peltador.games.features.me.models.StatsHeader

internal fun combineUiState(
    state: StatsContentUiState,
    header: StatsHeader,
): StatsUiState = StatsUiState(
    header,
    state,
)
