/*
 * Splits the local day into three periods and builds a flow that maps each value from
 * tickerFlow(frequency) to the current period.
 */
package com.peltador.games.common.time

import com.peltador.games.common.flow.tickerFlow
import java.time.LocalDateTime
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

enum class PeriodOfDay {
    MORNING,
    AFTERNOON,
    EVENING;

    companion object {
        /**
         * Returns a [Flow] of the current [PeriodOfDay], checked at the specified [frequency].
         */
        fun periodFlow(frequency: Duration): Flow<PeriodOfDay> {
            // distinctUntilChanged means a short frequency still emits only when the period
            // changes.
            val ticker = tickerFlow(frequency)
            return ticker
                .map { LocalDateTime.now().toPeriodOfDay() }
                .distinctUntilChanged()
        }
    }
}
