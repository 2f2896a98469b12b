package com.peltador.android.performancewatcher.thread

/**
 * Records when it runs and wakes any thread waiting on it.
 */
class ThreadCheck : Runnable {

    @JvmField
    val startNanos = System.nanoTime()

    @JvmField
    var finished = false

    /**
     * Equals startNanos until run executes.
     */
    @JvmField
    var lastRunNanos = startNanos

    /**
     * The monitor must be held to call notifyAll, so run is synchronized.
     */
    @Synchronized
    override fun run() {
        lastRunNanos = System.nanoTime()
        finished = true
        (this as Object).notifyAll()
    }
}
