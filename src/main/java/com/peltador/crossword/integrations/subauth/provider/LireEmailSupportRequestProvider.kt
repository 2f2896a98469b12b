/*
 * Contract for reacting to an email-support request event from the subauth UI analytics.
 */
package com.peltador.crossword.integrations.subauth.provider

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent

interface LireEmailSupportRequestProvider {
    fun onEmailSupportRequested(event: SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent)
}
