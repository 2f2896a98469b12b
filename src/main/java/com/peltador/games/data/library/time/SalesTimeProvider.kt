package com.peltador.games.data.library.time

/**
 * A provider that supplies sales-tracking timestamps in epoch seconds. Implementations
 * may shift [java.time.Instant.now] by a persisted override.
 */
interface SalesTimeProvider {
    /**
     * Returns whole seconds since the Unix epoch, truncated toward earlier time.
     */
    fun currentEpochSecond(): Long
}
