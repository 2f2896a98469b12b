package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

/**
 * Watches for distinct network status changes exposed by the provided model and keeps the results' offline flag, with a snackbar when the network is lost.
 * @property model The [SearchCommentsViewModel] providing network status information.
 */
internal class NetworkChangeWatcher(private val model: SearchCommentsViewModel) {

  /**
   * Observes network status changes and updates the offline flag on each change.
   */
  suspend fun run() {
    // Repeated identical statuses are dropped before conversion, so the collector only sees actual
    // transitions.
    model.networkStatus.connectivityChanges()
      .distinctUntilChanged()
      .asFlow()
      .collect { isConnected ->
        model.mutableResultState.update { it.copy(isOffline = !isConnected) }
        if (!isConnected) {
          model.effectChannel.send(SearchViewEffect.ShowOfflineSnackbar)
        }
      }
  }
}
