package com.peltador.games.integrations.subauth.library

import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient
import com.peltador.subauth.ui.SubauthUserUI

/**
 * Each getter reads the manager on every access rather than holding a flow reference.
 */
class SubauthUserUIClientImpl(
    private val userUI: SubauthUserUI
) : SubauthUserUIClient {
    /**
     * Exposed as the regwall flow, but the source is the user-requested email support event flow.
     */
    override val regwallFlow
        get() = userUI.userUIManager.getUserRequestedEmailSupportEventFlow()

    override val paywallFlow
        get() = userUI.userUIManager.paywallFlow

    override val signInFlow
        get() = userUI.userUIManager.userEventFlow

    override val navigationFlow
        get() = userUI.userUIManager.navigationFlow
}
