package com.peltador.games.integrations.subauth

import com.peltador.android.performancetrackerclient.configprovider.PerformanceTrackerSubscriptionInfo
import com.peltador.games.integrations.subauth.library.api.SubauthClient

class PerformanceTrackerSubscriberInfoImpl(
    private val subAuthClient: SubauthClient
) : PerformanceTrackerSubscriptionInfo {

    /**
     * Both answers are synchronous and delegate directly to SubauthClient.
     */
    override fun isLoggedIn(): Boolean {
        return subAuthClient.isLoggedIn()
    }

    override fun isSubscribed(): Boolean {
        // Subscription here means the user holds the games entitlement, read synchronously
        // without suspending.
        return subAuthClient.isSubscribedForGames()
    }
}
