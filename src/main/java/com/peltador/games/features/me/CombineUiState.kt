package com.peltador.games.features.me

import com.peltador.games.features.me.models.StatsHeader

/**
 * Header may be null, which a caller can use before header data arrives.
 */
internal fun combineUiState(
    state: StatsContentUiState,
    header: StatsHeader?,
): StatsUiState = StatsUiState(
    header,
    state,
)
