/*
 * Holds strands solve, streak and hint figures as GameStats.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class StrandsStats(
    val puzzlesSolved: Int,
    val solveRate: Float,
    val currentStreak: Int,
    val maxStreak: Int,
    val spangramFirst: Int,
    val solvedWithoutHints: Int,
) : GameStats {
    /**
     * Empty when puzzlesSolved is 0, regardless of the other fields.
     */
    override val isEmpty: Boolean = puzzlesSolved == 0
}
