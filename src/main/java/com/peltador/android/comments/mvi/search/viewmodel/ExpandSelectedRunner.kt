package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import kotlinx.coroutines.flow.update

/**
 * Handles expansion of a subset of replies for a given parent comment.
 *
 * @property model The view model responsible for executing reply-fetching operations.
 * @property parentId The ID of the parent comment whose replies are to be expanded.
 * @property commentIds The list of child comment IDs to expand.
 */
internal class ExpandSelectedRunner(
  private val model: SearchCommentsViewModel,
  private val parentId: Long,
  private val commentIds: List<Long>
) {

  /**
   * Starts loading the selected replies for the parent comment and updates the view model state accordingly.
   */
  suspend fun run() {
    // Same loading protocol as the full expansion, but keyed to the same parent while fetching
    // only the given IDs.
    model.mutableRepliesState.update { GetAllRepliesState(true, parentId) }

    // Success and failure both clear loading; an empty ID list still goes through this path.
    model.fetchBatchReplies(parentId, commentIds)
      .onSuccess {
        model.mutableRepliesState.update { GetAllRepliesState(false, parentId) }
      }
      .onFailure { throwable ->
        model.mutableRepliesState.update { GetAllRepliesState(false, parentId) }
        // Reported after loading is cleared for this parent.
        model.showError(throwable)
      }
  }
}
