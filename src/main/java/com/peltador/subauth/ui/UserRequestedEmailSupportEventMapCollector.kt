/*
 * Narrows each event to OnEmailSupportRequestedEvent by a cast; any other event type would throw
 * ClassCastException, so events must be filtered first.
 */
package com.peltador.subauth.ui

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent

import kotlinx.coroutines.flow.FlowCollector

class UserRequestedEmailSupportEventMapCollector(private val downstream: FlowCollector<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent>) :
    FlowCollector<SubauthLIREAnalyticsEvent> {
    override suspend fun emit(value: SubauthLIREAnalyticsEvent) {
        downstream.emit(value as SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent)
    }
}
