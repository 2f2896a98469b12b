/*
 * Lists the one-off events the comments screen shows, such as dialogs, snackbars and error
 * messages, as opposed to lasting state.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

sealed interface CommentsViewEffect {
    data object ShowFlagDialog : CommentsViewEffect
    data object ShowFlagDialogForThread : CommentsViewEffect
    data object ShowFlagSuccessSnackbar : CommentsViewEffect
    data class ShowError(val message: String) : CommentsViewEffect
    data object ShowOfflineSnackbar : CommentsViewEffect
}
