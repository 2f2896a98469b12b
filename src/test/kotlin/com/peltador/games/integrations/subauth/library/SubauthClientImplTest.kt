/*
 * Builds a real Subauth over the Robolectric application. SubauthClientImpl is assembled from its
 * entitlement, purchase, user and user-UI sub-clients, and all of them share this Subauth. The
 * tests can therefore read the Subauth's cookie provider and set its user state directly to see,
 * or drive, what the client does.
 */
package com.peltador.games.integrations.subauth.library

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.nytuser.UserState
import com.peltador.android.utils.NetworkStatus
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.userUIManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubauthClientImplTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val subauth = Subauth.Builder().setApplication(app).build()
    private val userUI = SubauthUserUI(subauth.userUIManager())
    private val client = SubauthClientImpl(
        SubauthEntitlementClientImpl(subauth),
        SubauthPurchaseClientImpl(subauth, NetworkStatus(app)),
        SubauthUserClientImpl(subauth, userUI),
        SubauthUserUIClientImpl(userUI),
    )

    @Test
    fun theTrackingIdTravelsAsTheNytACookieUntilLogout() = runBlocking {
        // The tracking id is stored as the single cookie nyt-a.
        client.setTrackingId("device-1")
        assertEquals(mapOf("nyt-a" to "device-1"), subauth.cookieProvider.getAllCookies())

        // Logout leaves the cookie map empty, not just without nyt-a.
        client.logout()
        assertEquals(emptyMap<String, String>(), subauth.cookieProvider.getAllCookies())
    }

    @Test
    fun onlyTheGamesEntitlementOpensTheGamesAndNoStoreMeansNoTrial() = runBlocking {
        // Casting to NYTUserImpl lets the test set entitlements directly, without logging in.
        val user = subauth.subauthComponent.nytUser() as NYTUserImpl
        // "MM" alone does not count as a games subscription. In this environment the free-trial
        // state is None.
        user.userStateFlow.value = UserState(entitlements = setOf("MM"))
        assertFalse(client.isSubscribedForGames())
        assertEquals(FreeTrialState.None, client.getFreeTrialState())

        // Adding "XWD" turns the games subscription on.
        user.userStateFlow.value = UserState(entitlements = setOf("MM", "XWD"))
        assertTrue(client.isSubscribedForGames())
    }
}
