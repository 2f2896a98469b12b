package com.peltador.games

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandIn

/**
 * The start of every test JVM, as a phone on the internet has it: surefire's configuration (pom.xml)
 * registers this listener, which starts the stand-in server (stubs/standin) before the first test,
 * and sends the code's hosts to it (the host file and trust store of surefire's argLine).
 */
class StandInStart : RunListener() {
    override fun testRunStarted(description: Description?) {
        StandIn.start()
    }

    override fun testStarted(description: Description?) {
        StandIn.start()
    }
}

/**
 * Robolectric's device has a network with no internet capability, and a media player that knows no
 * media; before each test this gives its active network the capabilities of a phone's connection to
 * the internet, and lets its media player play the app's sounds (the game's jingles). Registered in
 * META-INF/services.
 */
class ConnectedDevice : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        connectDevice(internet = true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }
}

/** Gives the device's active network the internet capability, or takes it (a test of an offline branch). */
fun connectDevice(internet: Boolean) {
    val connectivity = Shadow.newInstanceOf(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    if (internet) {
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
