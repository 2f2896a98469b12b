package com.peltador.crossword.time

import com.peltador.crossword.flow.tickerFlow
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

enum class PeriodOfDay {
    Morning,
    Afternoon,
    Evening;

    companion object {
        /**
         * Returns a [Flow] of the current [PeriodOfDay], checked at the specified [frequency].
         */
        fun periodFlow(frequency: Long): Flow<PeriodOfDay> {
            // Period is recomputed on each tick, so a change shows up within one frequency
            // interval.
            val ticker = tickerFlow(frequency)
            // distinctUntilChanged emits only when the period changes, not on every tick.
            return ticker
                .map { LocalDateTime.now().toPeriodOfDay() }
                .distinctUntilChanged()
        }
    }
}
