/*
 * Drives NetworkStatus through Robolectric's shadow ConnectivityManager. isConnected is true while
 * the active network reports the internet capability. It is false with only another capability or
 * with no active network info. A connectivity broadcast passed to onReceive makes
 * connectivityChanges emit the status read at that moment.
 */
package com.peltador.android.utils

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val status = NetworkStatus(application)
    /**
     * The manager the status itself reads, so shadow changes made on it are what isConnected sees.
     */
    private val manager = status.connectivityManager

    /**
     * Fresh capabilities holding only the given flags, so each setNetworkCapabilities call
     * replaces what the active network had.
     */
    private fun capabilities(vararg capability: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { caps ->
            capability.forEach { shadowOf(caps).addCapability(it) }
        }

    @Test
    fun connectedOnlyWhenTheActiveNetworkReachesTheInternet() {
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        assertTrue(status.isConnected())

        // Not-metered without internet counts as disconnected.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
        assertFalse(status.isConnected())

        shadowOf(manager).setActiveNetworkInfo(null)
        assertFalse(status.isConnected())
    }

    @Test
    fun connectivityBroadcastEmitsTheNewStatus() {
        shadowOf(manager).setActiveNetworkInfo(null)
        // Subscribing before the broadcast captures its emission; assertValues(false) then shows
        // exactly one value, so nothing is emitted on subscribe.
        val changes = status.connectivityChanges().test()

        // The receiver is called directly with the connectivity action; it emits false because the
        // active network info was cleared above.
        status.onReceive(application, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        changes.assertValues(false)
    }
}
