/*
 * Keeps the analytics offline property in step with network connectivity. It is seeded from the
 * current state at construction, then updated on every distinct connectivity change for this
 * singleton's lifetime.
 */
package com.peltador.games.core

import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.analytics.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.update

@Singleton
internal class AnalyticsNetworkPropertyHelper @Inject constructor(
  private val networkStatus: NetworkStatus,
  private val analyticsManager: AnalyticsManager
) {


  init {
    val offline = !networkStatus.isConnected()
    analyticsManager.properties.update { it.copy(offline = offline) }
    networkStatus.connectivityChanges()
        .distinctUntilChanged()
        .subscribe { connected -> analyticsManager.properties.update { it.copy(offline = !connected) } }
  }

}
