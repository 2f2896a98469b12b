/*
 * Pairs the days shown for a week with an optional earlier available puzzle.
 */
package com.peltador.games.data.library.repositories.weeklyprogress

data class WeeklyProgressDomain(
    val visiblePuzzles: List<WeekDayDomain>,
    val previousPuzzle: WeekDayDomain.Available?,
)
