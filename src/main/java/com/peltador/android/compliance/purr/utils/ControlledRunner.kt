/*
 * Lets concurrent callers share one in-flight result. The first caller to store its lazy Deferred
 * in runningTask runs its block. Callers that arrive while a Deferred is stored await it instead.
 * The slot is cleared on completion, so the next call starts fresh.
 */
package com.peltador.android.compliance.purr.utils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * When a new task is submitted, it's cancelled if there is another one running.
 */
class ControlledRunner<T> {

    private val runningTask = AtomicReference<Deferred<T>?>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        val previous = runningTask.get()
        if (previous != null) {
            return previous.await()
        }

        return coroutineScope {
            val deferred = async(start = CoroutineStart.LAZY) { block() }
            // This clears the slot only if it still holds this deferred, so a newer task is never
            // wiped.
            deferred.invokeOnCompletion {
                runningTask.compareAndSet(deferred, null)
            }
            while (true) {
                // Because the start is lazy, the block runs only after this caller wins the slot.
                // A losing deferred is cancelled before it ever runs.
                if (runningTask.compareAndSet(null, deferred)) {
                    return@coroutineScope deferred.await()
                } else {
                    val inProgress = runningTask.get()
                    if (inProgress != null) {
                        deferred.cancel()
                        return@coroutineScope inProgress.await()
                    }
                }

                // The slot emptied between the failed swap and the read, so the loop yields and
                // tries again.
                yield()
            }
            @Suppress("UNREACHABLE_CODE")
            error("Should not get here")
        }
    }
}
