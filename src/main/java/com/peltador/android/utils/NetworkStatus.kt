package com.peltador.android.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Current connectivity of the device, read from [ConnectivityManager]. The application registers
 * it for connectivity broadcasts; each broadcast emits the new status on [connectivityChanges].
 */
class NetworkStatus @Inject constructor(application: Application) : BroadcastReceiver() {

    val connectivityManager: ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val changes = PublishSubject.create<Boolean>()

    /** True when the active network can reach the internet. */
    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Emits [isConnected] on each connectivity broadcast; nothing on subscribe. */
    fun connectivityChanges(): Observable<Boolean> = changes.hide()

    override fun onReceive(context: Context, intent: Intent) {
        changes.onNext(isConnected())
    }
}
