package com.peltador.analytics.base.logger

import io.reactivex.Single

/**
 * An interface that represents a single analytics logger
 */
interface AnalyticsLogger {
    /**
     * Call when the logger should take in an entry
     */
    fun log(analyticsLog: AnalyticsLog)

    /**
     * Call when the logger should remove all entries
     */
    fun clear()

    /**
     * Call when the method should return a Single containing all of the logs in the logger.
     */
    fun getLogs(): Single<List<AnalyticsLog>>
}
