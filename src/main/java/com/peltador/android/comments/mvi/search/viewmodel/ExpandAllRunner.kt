package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.mvi.comments.state.GetAllRepliesState
import kotlinx.coroutines.flow.update

/**
 * Handles expansion of all replies for a given parent comment.
 *
 * @property model The view model responsible for executing reply-fetching operations.
 * @property parentId The ID of the parent comment whose replies are to be expanded.
 */
internal class ExpandAllRunner(
  private val model: SearchCommentsViewModel,
  private val parentId: Long
) {

  /**
   * Starts loading all replies for the parent comment and updates the view model state accordingly.
   */
  suspend fun run() {
    // The loading flag is set before the fetch so the UI shows progress for this parent.
    model.mutableRepliesState.update { GetAllRepliesState(true, parentId) }

    // Both outcomes reset loading to false, so the indicator never stays on after the call
    // returns.
    model.getCommentReplies(parentId)
      .onSuccess {
        model.mutableRepliesState.update { GetAllRepliesState(false, parentId) }
      }
      .onFailure { throwable ->
        model.mutableRepliesState.update { GetAllRepliesState(false, parentId) }
        // Shown after the state reset so the error appears with loading already cleared.
        model.showError(throwable)
      }
  }
}
