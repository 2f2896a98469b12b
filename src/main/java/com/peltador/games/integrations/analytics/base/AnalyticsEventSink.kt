package com.peltador.games.integrations.analytics.base

/**
 * Declares no members; it only marks a type.
 */
interface AnalyticsEventSink {



}
