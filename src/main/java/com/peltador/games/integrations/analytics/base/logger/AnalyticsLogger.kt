package com.peltador.games.integrations.analytics.base.logger

/**
 * A marker type, so loggers can be passed around without depending on SimpleAnalyticsLogger.
 */
interface AnalyticsLogger
