/*
 * Applies the email-support filter lazily: each collect wraps the caller's collector in the filter
 * collector and collects upstream, so nothing runs until collected.
 */
package com.peltador.subauth.ui

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRequestedEmailSupportEventFilterFlow(private val upstream: Flow<SubauthLIREAnalyticsEvent>) :
    Flow<SubauthLIREAnalyticsEvent> {
    override suspend fun collect(collector: FlowCollector<SubauthLIREAnalyticsEvent>) {
        upstream.collect(UserRequestedEmailSupportEventFilterCollector(collector))
    }
}
