package com.peltador.games.data.library.time

import java.time.Instant

/**
 * Default [SalesTimeProvider] implementation that returns the actual system time.
 */
object DefaultSalesTimeProvider : SalesTimeProvider {
    /**
     * Each call reads the clock, so successive values can differ and no override is applied.
     */
    override fun currentEpochSecond(): Long = Instant.now().epochSecond
}
