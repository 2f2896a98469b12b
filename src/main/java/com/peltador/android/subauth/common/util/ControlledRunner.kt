/*
 * Lets concurrent callers share one run of a suspend block: the first caller publishes a lazy task
 * in an atomic slot, and later callers await its result.
 */
package com.peltador.android.subauth.common.util

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

class ControlledRunner<T> {
    private val activeTask: AtomicReference<Deferred<T>?> = AtomicReference(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // An already published task is joined, so block is not invoked again.
        activeTask.get()?.let {
            return@joinPreviousOrRun it.await()
        }

        return coroutineScope {
            val newTask = async(
                start = CoroutineStart.LAZY
            ) { block.invoke() }

            // Clearing only while the slot still holds this task lets the next call start a fresh
            // run.
            newTask.invokeOnCompletion {
                activeTask.compareAndSet(newTask, null)
            }

            // If another caller published first, this lazy task is cancelled before it ever runs.
            while (!activeTask.compareAndSet(null, newTask)) {
                activeTask.get()?.let {
                    newTask.cancel()
                    return@coroutineScope it.await()
                }

                yield()
            }

            newTask.await()
        }
    }
}
