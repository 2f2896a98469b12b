/*
 * Maps hours 0–11 to MORNING, 12–17 to AFTERNOON and 18–23 to EVENING.
 */
package com.peltador.games.common.time

import java.time.LocalDateTime

fun LocalDateTime.toPeriodOfDay(): PeriodOfDay = when {
    hour < 12 -> PeriodOfDay.MORNING
    hour < 18 -> PeriodOfDay.AFTERNOON
    else -> PeriodOfDay.EVENING
}
