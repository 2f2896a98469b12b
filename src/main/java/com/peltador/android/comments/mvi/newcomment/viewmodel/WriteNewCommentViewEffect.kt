/*
 * Defines one-off effects for the new-comment screen: finishing with a
 * WriteNewCommentUIState.Finish outcome, an offline snackbar, a save-draft dialog, or a submit
 * error message.
 */
package com.peltador.android.comments.mvi.newcomment.viewmodel

import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState

sealed interface WriteNewCommentViewEffect {
    data class Finish(val result: WriteNewCommentUIState.Finish): WriteNewCommentViewEffect
    data object ShowOfflineSnackbar: WriteNewCommentViewEffect
    data object ShowSaveDraftDialog: WriteNewCommentViewEffect
    data class ShowSubmitErrorDialog(val message: String): WriteNewCommentViewEffect
}
