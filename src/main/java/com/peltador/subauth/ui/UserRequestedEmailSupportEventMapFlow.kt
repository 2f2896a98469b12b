/*
 * Exposes filtered events typed as OnEmailSupportRequestedEvent; the constructor takes only the
 * filter flow, which emits nothing else, so the map collector's cast holds.
 */
package com.peltador.subauth.ui

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRequestedEmailSupportEventMapFlow(private val upstream: UserRequestedEmailSupportEventFilterFlow) :
    Flow<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent> {
    override suspend fun collect(collector: FlowCollector<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent>) {
        upstream.collect(UserRequestedEmailSupportEventMapCollector(collector))
    }
}
