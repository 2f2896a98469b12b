/*
 * Streak statistic, either consecutive days or repeats of one weekday; both expose count.
 */
package com.peltador.games.core.victoryDialog.components

import java.time.DayOfWeek

internal sealed interface StreakStatContent {
    data class ConsecutiveDays(override val count: Int) : StreakStatContent
    data class SameWeekday(override val count: Int, val dayOfWeek: DayOfWeek) : StreakStatContent

    val count: Int
}
