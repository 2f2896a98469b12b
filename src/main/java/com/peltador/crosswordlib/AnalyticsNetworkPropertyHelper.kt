/*
 * Keeps the offline flag in the analytics manager's shared properties in step with connectivity.
 * The flag is set once from the current state at construction. After that, every connectivity
 * change triggers a new isConnected query, for as long as the subscription lives.
 */
package com.peltador.crosswordlib

import android.annotation.SuppressLint
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.analytics.AnalyticsManager
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.update
import javax.inject.Singleton

@Singleton
@SuppressLint("RxSubscribeOnError", "CheckResult")
class AnalyticsNetworkPropertyHelper(
    private val networkStatus: NetworkStatus,
    private val analyticsManager: AnalyticsManager
) {

    private val subscription: Disposable

    init {
        analyticsManager.properties.update { it.copy(offline = !networkStatus.isConnected()) }

        subscription = networkStatus.connectivityChanges()
            .subscribe { analyticsManager.properties.update { it.copy(offline = !networkStatus.isConnected()) } }
    }
}
