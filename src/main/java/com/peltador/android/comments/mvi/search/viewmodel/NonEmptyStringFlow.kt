package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow wrapper that filters out empty strings from an underlying string flow.
 */
internal class NonEmptyStringFlow(private val source: Flow<String>) : Flow<String> {

  /**
   * Filtering happens per collection, so each collector gets its own filter around the same
   * source.
   */
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(NonEmptyFilterCollector(collector))
  }
}
