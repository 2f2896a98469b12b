/*
 * Holds Midi totals and streak figures, with the streak start kept as a raw string.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class MidiStats(
    val puzzlesStarted: Int,
    val puzzlesSolved: Int,
    val currentStreak: Int,
    val streakStartDate: String,
    val longestStreak: Int,
) : GameStats {
    /**
     * Empty only when both the started and solved counts are zero.
     */
    override val isEmpty: Boolean = puzzlesStarted == 0 && puzzlesSolved == 0
}
