/*
 * Wraps a collector so only OnEmailSupportRequestedEvent values reach it; every other LIRE
 * analytics event is dropped and emit returns without calling downstream.
 */
package com.peltador.subauth.ui

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent

import kotlinx.coroutines.flow.FlowCollector

class UserRequestedEmailSupportEventFilterCollector(private val downstream: FlowCollector<SubauthLIREAnalyticsEvent>) :
    FlowCollector<SubauthLIREAnalyticsEvent> {
    override suspend fun emit(value: SubauthLIREAnalyticsEvent) {
        // Only pass on email support requests
        if (value is OnEmailSupportRequestedEvent) {
            downstream.emit(value)
        }
    }
}
