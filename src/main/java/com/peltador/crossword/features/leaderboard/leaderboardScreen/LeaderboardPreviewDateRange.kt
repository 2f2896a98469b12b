/*
 * Supplies a date range whose start and end are both the current date. Each end is read separately
 * from the system clock with LocalDate.now().
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

import com.peltador.crossword.data.library.utils.dates.DateRange
import com.peltador.crossword.data.library.utils.dates.DateRange.Companion.rangeTo
import java.time.LocalDate

private object LeaderboardPreviewDateRange : () -> DateRange {
    override operator fun invoke() = LocalDate.now().rangeTo(LocalDate.now())
}
