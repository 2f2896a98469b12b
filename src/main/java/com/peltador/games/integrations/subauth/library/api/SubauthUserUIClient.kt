package com.peltador.games.integrations.subauth.library.api

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import kotlinx.coroutines.flow.Flow

/**
 * What the login screens report: their analytics events and the user's requests for email support.
 */
interface SubauthUserUIClient {
    val lireAnalyticsEventFlow: Flow<SubauthLIREAnalyticsEvent>

    val emailSupportRequestFlow: Flow<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent>
}
