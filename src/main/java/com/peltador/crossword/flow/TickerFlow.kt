package com.peltador.crossword.flow

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow that produces unit at given time intervals
 * @param period produce period
 * @param initialDelay delay before first produced event
 */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO) = flow {
    delay(initialDelay)
    // Never ends by itself; it stops only when the collector cancels, and delay is the
    // cancellation point.
    while (true) {
        emit(Unit)
        // The period counts from when emit returns, so a slow collector stretches the gap between
        // ticks.
        delay(period)
    }
}.flowOn(Dispatchers.Default)
