package com.peltador.games.integrations.analytics.base.logger

import io.reactivex.Single

/**
 * Loggers can be passed around without depending on SimpleAnalyticsLogger.
 */
interface AnalyticsLogger {
    fun addLog(log: AnalyticsLog)

    /**
     * Call when the logger should remove all entries
     */
    fun clear()

    /**
     * Call when the method should return a Single containing all of the logs in the logger.
     */
    fun getLogs(): Single<List<AnalyticsLog>>
}
