/*
 * Holds Connections totals, and derives from them the perfect-puzzle count and whether the stats
 * are empty.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class ConnectionsStats(
    val puzzlesCompleted: Int,
    val puzzlesWon: Int,
    val currentStreak: Int,
    val maxStreak: Int,
    val purpleFirstWins: Int,
    val mistakeDistributions: Map<Int, Int>,
) : GameStats {
    /**
     * This is the count stored under zero mistakes, and a missing key yields 0.
     */
    val perfectPuzzles = mistakeDistributions.getOrElse(0) { 0 }

    override val isEmpty: Boolean = puzzlesCompleted == 0
}
