/*
 * Checks that the post-login offer manager starts the post-auth screen for a signed-in reader
 * without a subscription and starts nothing for a subscriber. It stands in a reflection proxy for
 * the subauth client and uses a NetworkStatus whose network reports internet access. Each case
 * builds a fresh manager, calls showIfEligible on the same activity and then reads that activity's
 * next started intent from its shadow, which also takes it off the queue.
 */
package com.peltador.games.features.postoffer.control

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.peltador.android.growthui.postauth.PostAuthActivity
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class PostLoginRegiOfferManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The proxy answers only isLoggedIn and isPremium. Any other call on the client throws
     * UnsupportedOperationException naming the method, so a manager that consults more of the
     * client fails here instead of getting a default.
     */
    private fun subauth(loggedIn: Boolean, premium: Boolean) =
        Proxy.newProxyInstance(SubauthClient::class.java.classLoader, arrayOf(SubauthClient::class.java)) { _, method, _ ->
            when (method.name) {
                "isLoggedIn" -> loggedIn
                "isPremium" -> premium
                else -> throw UnsupportedOperationException(method.name)
            }
        } as SubauthClient

    private fun online(): NetworkStatus {
        val cm = activity.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network a capability set holding only internet access. The
        // NetworkStatus returned is built after this, on the same application.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        return NetworkStatus(activity.application)
    }

    /** A signed-in reader without the subscription gets the post-login offer when a game opens; a subscriber none. */
    @Test
    fun onlySignedInNonSubscribersGetTheOffer() = runBlocking {
        val network = online()

        PostLoginRegiOfferManager(network, subauth(loggedIn = true, premium = true)).showIfEligible(activity)
        // The subscriber case starts nothing, so the queue is still empty when the second case
        // reads it.
        assertNull(shadowOf(activity).nextStartedActivity)

        PostLoginRegiOfferManager(network, subauth(loggedIn = true, premium = false)).showIfEligible(activity)
        assertEquals(PostAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
