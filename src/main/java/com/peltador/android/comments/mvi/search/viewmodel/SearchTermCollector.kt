package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that processes each emitted article URI by fetching its
 * flagged comments first and then its recommended comment IDs.
 */
internal class SearchTermCollector(
  private val repository: FlaggedRecommendedRepository
) : FlowCollector<String> {

  /**
   * Processes an article URI emitted from the upstream flow.
   *
   * @param value The article URI that was emitted.
   */
  internal suspend fun processSearchTerm(value: String) {
    // Sequential calls - fetch flagged comments first, then recommended comment IDs
    repository.fetchFlaggedComments(value)
    // Runs only after the flagged fetch returns; if that call throws, the recommended IDs are not
    // fetched for this URI.
    repository.fetchRecommendedCommentsIds(value)
  }

  /**
   * Each URI is processed to completion before the next emission is taken.
   */
  override suspend fun emit(value: String) {
    processSearchTerm(value)
  }
}
