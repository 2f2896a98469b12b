package com.peltador.android.comments.mvi.search.viewmodel

/**
 * Handles confirmation of pending flag intents by invoking the corresponding
 * comment-flagging action.
 *
 * @property model The view model instance used to execute flag operations.
 */
internal class ConfirmFlagRunner(private val model: SearchCommentsViewModel) {

  /**
   * Confirms and executes any pending flag intent, then clears the pending state.
   */
  suspend fun run() {
    // Only a FlagComment intent runs here; any other pending intent is discarded.
    model.pendingIntent?.let { pendingIntent ->

      if (pendingIntent is SearchIntent.FlagComment) {
        model.flagComment(pendingIntent.commentID, pendingIntent.flagOption)
      }
    }

    // Cleared even when no flag ran, so a stale intent cannot be confirmed twice.
    model.pendingIntent = null
  }
}
