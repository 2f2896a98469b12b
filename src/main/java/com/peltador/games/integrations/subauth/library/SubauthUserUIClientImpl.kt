/*
 * Passes three event flows of SubauthUserUI through under this client's names; each getter reads
 * the UI object on every access instead of storing the flow.
 */
package com.peltador.games.integrations.subauth.library

import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient
import com.peltador.subauth.ui.SubauthUserUI

class SubauthUserUIClientImpl(
    private val userUI: SubauthUserUI
) : SubauthUserUIClient {
    override val lireAnalyticsEventFlow
        get() = userUI.lireAnalyticsEvents

    override val accountDeleteAnalyticsEventFlow
        get() = userUI.accountDeleteAnalyticsEvents

    override val emailSupportRequestFlow
        get() = userUI.getUserRequestedEmailSupportEventFlow()
}
