/*
 * Holds the vertical and horizontal streak date range lists together.
 */
package com.peltador.games.data.library.repositories.streaks.model.domain

data class CrosswordArchiveStreaks(
    val vertical: List<StreakDateRange>,
    val horizontal: List<StreakDateRange>
)
