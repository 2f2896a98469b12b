/*
 * Groups a game's stats card and progress distribution with its badge state in one value.
 */
package com.peltador.games.features.me.models

data class DetailedStatsCardData(
    val statsInfo: StatsInfo,
    val badges: GameBadges,
) {
    data class StatsInfo(
        val statsData: StatsCardData,
        val progressDistribution: StatsDistribution,
    )
}
