/*
 * Holds a mini solve count and streak count, both defaulting to zero.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class MiniPlayerData (
    val puzzlesSolved: Int = 0,
    val miniStreakCount: Int = 0,
)
