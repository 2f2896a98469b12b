/*
 * Models the stats content as one of four states: loading, no stats, error, or loaded content.
 * Stats holds an optional detailed card and two untyped section lists.
 */
package com.peltador.games.features.me

import com.peltador.games.features.me.models.DetailedStatsCardData

sealed interface StatsContentUiState {

    data object Loading : StatsContentUiState

    data object NoStats : StatsContentUiState

    data class Stats(
        val detailedStatsCardData: DetailedStatsCardData?,
        val statsCardsSection: List<Any>,
        val smallCardsSection: List<Any>,
    ) : StatsContentUiState

    data class Error(val throwable: Throwable) : StatsContentUiState
}
