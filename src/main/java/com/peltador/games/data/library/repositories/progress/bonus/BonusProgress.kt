package com.peltador.games.data.library.repositories.progress.bonus

/**
 * The player's progress on the current drop of bonus puzzles.
 */
data class BonusProgress(
    val dropDate: String,
    val weekInMonth: Int,
    val completedCount: Int,
    val startedCount: Int,
    val total: Int,
)
