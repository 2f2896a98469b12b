package com.peltador.android.comments.mvi.comments.viewmodel

/**
 * Sends a ShowError effect with the message through viewEffectChannel, which may suspend until
 * accepted.
 */
internal suspend fun CommentsViewModel.showErrorMessage(message: String) {
    viewEffectChannel.send(
        CommentsViewEffect.ShowError(
            message,
        ),
    )
}
