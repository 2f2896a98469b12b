package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that filters out empty strings and forwards non-empty values
 * to the downstream collector.
 */
internal class NonEmptyFilterCollector(
  private val downstream: FlowCollector<String>
) : FlowCollector<String> {

  /**
   * Emits a value to the downstream flow collector only if it is not empty.
   *
   * @param value The string to evaluate before emitting.
   */
  override suspend fun emit(value: String) {
    // A blank URI never reaches the repository, so an empty initial state value triggers no fetch.
    if (value.isNotEmpty()) {
      downstream.emit(value)
    }
  }
}
