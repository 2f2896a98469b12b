/*
 * Wraps a date callback in a function object that passes each selected date through unchanged.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

import java.time.LocalDate

internal class LeaderboardDateSelectionDispatcher(
    private val onDateSelected: (LocalDate) -> Unit,
) : (LocalDate) -> Unit {
    override operator fun invoke(it: LocalDate) {
        onDateSelected(it)
    }
}
