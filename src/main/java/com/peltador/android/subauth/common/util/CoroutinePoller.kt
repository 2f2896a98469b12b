/*
 * Calls a suspending lambda on the given dispatcher, emitting each result and waiting a fixed
 * delay, repeating until stopped.
 */
package com.peltador.android.subauth.common.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class CoroutinePoller<T>(
    private val dispatcher: CoroutineDispatcher,
    private val lambda: suspend () -> T
) : Poller<T> {

    private var stopped = false

    val isStopped: Boolean
        get() = stopped

    // Emits the lambda's result every `delay` ms until stopped or the channel is closed.
    fun poll(delay: Long): Flow<T> = channelFlow {
        while (true) {
            // After close() in the stop branch, this check sees the channel closed and returns,
            // which completes the flow.
            if (isClosedForSend) return@channelFlow
            if (isStopped) {
                close()
                continue
            }
            val result = lambda()
            send(result)
            delay(delay)
        }
    }.flowOn(dispatcher)
}
