/*
 * Keeps a streak's start and end as raw strings, unlike the LocalDate domain range.
 */
package com.peltador.games.data.library.repositories.streaks.model.network

data class NetworkStreakDateRange(
    val start: String,
    val end: String
)
