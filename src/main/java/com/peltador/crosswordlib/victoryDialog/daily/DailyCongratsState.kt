/*
 * Holds what the daily victory dialog shows: victory type, solve and average times, subscription
 * promotion flag and puzzle weekday.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import com.peltador.games.core.victoryDialog.components.VictoryType
import java.time.Duration

internal data class DailyCongratsState(
    val victoryType: VictoryType,
    val solutionTime: Duration,
    val averageTime: Duration?,
    val showSubscriptionPromotion: Boolean,
    val puzzleDayOfWeek: Int,
)
