package com.peltador.android.subauth.core.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

// Helper for managing coroutines. Will attempt to prevent multiple runs for the same block, and instead
// join a common deferred for handling await.
class ControlledRunner<T> {

    private val runningTask = AtomicReference<Deferred<T>?>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // Clears the running task once it has completed
        fun releaseOnCompletion(
            task: Deferred<T>
        ) {
            task.invokeOnCompletion {
                // Clears the slot only if it still holds this task, so a newer task stored
                // meanwhile is left in place.
                runningTask.compareAndSet(task, null)
            }
        }

        suspend fun CoroutineScope.beginRun(): T {
            // Lazy start means the block only runs once this task is awaited after winning the
            // slot, so a task that loses the race is cancelled without ever running the block.
            val newTask = async(start = CoroutineStart.LAZY) {
                block()
            }.apply {
                releaseOnCompletion(this)
            }

            // Keep trying to set new task
            while (true) {
                if (runningTask.compareAndSet(null, newTask)) {
                    return newTask.await()
                }
                // The swap failed but the slot can be null again if the previous task finished in
                // between; then yield and retry the swap.
                val prevTask = runningTask.get()
                if (prevTask != null) {
                    newTask.cancel()
                    return prevTask.await()
                }
                yield()
            }
        }

        // If a run is already in flight, share its result instead of starting another.
        runningTask.get()?.let { task ->
            return task.await()
        }

        return coroutineScope {
            beginRun()
        }
    }
}
