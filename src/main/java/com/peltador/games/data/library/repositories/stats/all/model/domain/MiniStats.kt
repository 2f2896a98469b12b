/*
 * Holds mini stats as a GameStats value whose emptiness is set at construction.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class MiniStats(
    val bestDate: String,
    val bestTimeSeconds: Int,
    val puzzlesSolved: Int,
    val currentStreak: Int,
    val longestStreak: Int,
    val streakStartDate: String,
) : GameStats {
    /**
     * Empty only when bestDate is empty and bestTimeSeconds is 0, whatever puzzlesSolved holds.
     */
    override val isEmpty: Boolean = bestDate.isEmpty() && bestTimeSeconds == 0
}
