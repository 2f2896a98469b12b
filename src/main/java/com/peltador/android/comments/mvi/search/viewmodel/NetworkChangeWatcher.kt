package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.rx2.asFlow

/**
 * Watches for distinct network status changes exposed by the provided model and forwards them to a [NetworkChangesCollector].
 * @property model The [SearchCommentsViewModel] providing network status information.
 */
internal class NetworkChangeWatcher(private val model: SearchCommentsViewModel) {

  /**
   * Observes network status changes and delegates each update to the [NetworkChangesCollector].
   */
  suspend fun run() {
    // Repeated identical statuses are dropped before conversion, so the collector only sees actual
    // transitions.
    model.networkStatus.statusSubject
      .distinctUntilChanged()
      .asFlow()
      .collect(
        NetworkChangesCollector(model)
      )
  }
}
