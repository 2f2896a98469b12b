package com.peltador.games.integrations.subauth.client

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.purchase.storefront.showInAppMessages
import kotlinx.coroutines.launch

import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthUserClient
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient

/**
 * Exposes one client by delegating each interface to its own implementation, so members are
 * forwarded, not reimplemented here. [subauth] is the sign-in library's client that they work
 * through, for the store's product details and subscription purchase.
 */
class GamesSubauthClientImpl @Inject constructor(
    val userClient: GamesSubauthUserClient,
    val purchaseClient: GamesSubauthPurchaseClient,
    private val smartLockClient: GamesSubauthSmartLockClient,
    val subauth: SubauthClient,
    private val subauthCore: Subauth,
) : GamesSubauthClient, GamesSubauthUserClient by userClient,
    GamesSubauthPurchaseClient by purchaseClient,
    GamesSubauthSmartLockClient by smartLockClient {
    /** The sign-in library's client as its user, with the session cookies. */
    val subauthUser: SubauthUserClient
        get() = subauth

    /** The same client's entitlements. */
    val subauthEntitlements: SubauthEntitlementClient
        get() = subauth

    /**
     * On each resume of a game's host, the store shows the user's pending transactional messages
     * over it (a subscription's declined payment), as the store asks apps to.
     */
    fun onActivityResumed(activity: ComponentActivity) {
        activity.lifecycleScope.launch {
            val storeFront = subauthCore.purchaseManager.googleStoreFront
            storeFront.connect()
            storeFront.showInAppMessages(activity)
        }
    }
}
