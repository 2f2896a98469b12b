package com.peltador.games.integrations.analytics.base

/**
 * `SourcedAnalyticsEvent` is an AnalyticsEvent
 * tagged with the EventSource it comes from (null for events with no page source).
 */
abstract class SourcedAnalyticsEvent(val eventSource: EventSource?) : AnalyticsEvent {
    /**
     * Delegates to the event source, so the name reflects whatever source was passed at
     * construction.
     */
    fun getSourceName(): String? = eventSource?.getSource()
}
