/*
 * Implements LireEmailSupportRequestProvider with an empty handler, so every email-support event
 * is ignored.
 */
package com.peltador.crossword.integrations.subauth.provider

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent

class NoOpLireEmailSupportRequestProvider : LireEmailSupportRequestProvider {
    override fun onEmailSupportRequested(event: SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent) {
        // Do nothing
    }
}
