package com.peltador.games.integrations.hybrid.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

/**
 * The device's connectivity as the hybrid config reports it: whether a network reaches the
 * internet, and the connectivity and Wi-Fi managers it reads the connection kind and strength from.
 */
class NetworkStatus(application: Application) {

    val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val wifiManager: WifiManager =
        application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** True when the active network can reach the internet. */
    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
