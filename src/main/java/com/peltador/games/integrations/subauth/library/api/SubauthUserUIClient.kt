package com.peltador.games.integrations.subauth.library.api

import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import kotlinx.coroutines.flow.Flow

/**
 * What the login and account-delete screens report: their analytics events and the user's requests for email support.
 */
interface SubauthUserUIClient {
    val lireAnalyticsEventFlow: Flow<SubauthLIREAnalyticsEvent>

    val accountDeleteAnalyticsEventFlow: Flow<SubauthAccountDeleteAnalyticsEvent>

    val emailSupportRequestFlow: Flow<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent>
}
