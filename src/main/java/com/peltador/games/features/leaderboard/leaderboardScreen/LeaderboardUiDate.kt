/*
 * Carries the selected day and whether the previous-day and next-day controls are enabled.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import java.time.LocalDate

internal data class LeaderboardUiDate(
    val selectedDate: LocalDate,
    val isPreviousEnabled: Boolean,
    val isNextEnabled: Boolean,
)
