/*
 * Reads the device's connectivity from ConnectivityManager, both as a one-off check and as a flow
 * following the default network.
 */
package com.peltador.android.internal.common.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device is online, as a flow that starts with the current state. */
class BasicNetworkStatus(private val connectivityManager: ConnectivityManager) {

    /**
     * True only when the active network reports the internet capability; with no active network it
     * is false.
     */
    val isOnline: Boolean
        get() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * A cold flow: each collector registers its own callback, which is unregistered when its
     * collection ends.
     */
    val networkState: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Rechecks instead of sending false, since another network may already be active.
                trySend(isOnline)
            }
        }
        // Sends the current state first, so collectors get a value before any callback fires.
        trySend(isOnline)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
