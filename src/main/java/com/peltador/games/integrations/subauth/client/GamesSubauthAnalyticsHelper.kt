package com.peltador.games.integrations.subauth.client

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GamesSubauthAnalyticsHelper @Inject constructor(
    private val subauthUserUI: SubauthUserUIClient,
    private val deleteAccountAnalyticsHelper: DeleteAccountAnalyticsHelper,
    private val applicationScope: CoroutineScope,
) {

    /**
     * Collects the account-delete analytics events for the application's lifetime; call once, since each call starts
     * another collector and duplicates every event.
     */
    fun trackEvents() {
        subauthUserUI.accountDeleteAnalyticsEventFlow
            .onEach {
                deleteAccountAnalyticsHelper.trackEvent(it)
            }
            .catch {
                // catch logs the failure, but the flow still ends, so tracking stops until
                // trackEvents is called again.
                NYTLogger.error(it)
            }
            .launchIn(applicationScope)
    }
}
