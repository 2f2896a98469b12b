package com.peltador.games.integrations.analytics.base.logger

/**
 * Loggers can be passed around without depending on SimpleAnalyticsLogger.
 */
interface AnalyticsLogger {
    fun addLog(log: AnalyticsLog)
}
