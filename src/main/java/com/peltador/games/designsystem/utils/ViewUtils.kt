/*
 * Turns a View's clicks into a Flow, and thins any Flow by time so that a burst of values passes
 * only once per wait.
 */
package com.peltador.games.designsystem.utils

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * Collecting replaces any other click listener on this view; cancelling the collection clears it.
 */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

// Drops values that arrive less than waitMillis after the last emitted one.
fun <T> Flow<T>.withDefaultThrottle(waitMillis: Long = 1000L): Flow<T> {
    return flow {
        // Starting at 0 lets the first value through; with 1000ms, values at t, t+400 and t+1000
        // yield t and t+1000.
        var lastEventTimeMs: Long = 0
        this@withDefaultThrottle.collect { upstream ->
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - lastEventTimeMs
            if (diff >= waitMillis) {
                lastEventTimeMs = currentTime
                emit(upstream)
            }
        }
    }
}
