package com.peltador.games.integrations.subauth.library.api

import kotlinx.coroutines.flow.Flow

/**
 * Flows that signal when the sign-in, paywall or regwall screens should be shown.
 */
interface SubauthUserUIClient {
    val signInFlow: Flow<Boolean?>
    val paywallFlow: Flow<Boolean?>
    val regwallFlow: Flow<Boolean?>
    val navigationFlow: Flow<*>
}
