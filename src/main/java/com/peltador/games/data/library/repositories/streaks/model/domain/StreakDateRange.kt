/*
 * Marks one streak's span by its start and end LocalDate.
 */
package com.peltador.games.data.library.repositories.streaks.model.domain

import java.time.LocalDate

data class StreakDateRange(
    val start: LocalDate,
    val end: LocalDate
)
