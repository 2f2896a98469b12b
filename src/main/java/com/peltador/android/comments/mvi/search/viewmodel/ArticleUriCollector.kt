package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.repository.FlaggedRecommendedRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects non-empty article URI values from the provided flow and processes them
 * through the [SearchTermCollector].
 *
 * @property articleUriFlow The state flow containing article URI values to monitor.
 * @property flaggedRecommendedRepository Repository used to fetch flagged and recommended data.
 */
internal class ArticleUriCollector(
  private val articleUriFlow: StateFlow<String>,
  private val flaggedRecommendedRepository: FlaggedRecommendedRepository
) {

  /**
   * Starts collecting the article URI flow, filtering out empty values and
   * delegating the results to the [SearchTermCollector].
   */
  suspend fun run() {
    // A StateFlow never completes, so this suspends until the calling coroutine is cancelled. It
    // also skips equal consecutive URIs.
    NonEmptyStringFlow(articleUriFlow)
      .collect(
        SearchTermCollector(
          flaggedRecommendedRepository
        )
      )
  }
}
