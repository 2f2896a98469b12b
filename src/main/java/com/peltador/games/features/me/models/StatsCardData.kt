/*
 * Stats card for one game; primaryCount counts the available entries and secondaryCount the
 * unavailable ones, each across both lists combined.
 */
package com.peltador.games.features.me.models

import com.peltador.games.common.Game

data class StatsCardData(
    val gameType: Game,
    val primaryStats: List<StatData>,
    val secondaryStats: List<StatData>
) {
    val primaryCount: Int = secondaryStats.plus(primaryStats).count { it.isAvailable }
    val secondaryCount: Int = secondaryStats.plus(primaryStats).count { !it.isAvailable }
}
