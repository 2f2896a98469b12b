/*
 * Answers a flag-comment intent by sending a one-off view effect that opens a flag dialog; nothing
 * is flagged at this step.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class CommentsViewModelIntent3(
    private val commentsIntent: CommentsIntent,
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        with(commentsIntent as CommentsIntent.FlagComment) {
            // Thread comments get the thread variant of the dialog, and every other comment gets
            // the plain one.
            viewModel.viewEffectChannel.send(
                if (isCommentThread) CommentsViewEffect.ShowFlagDialogForThread
                else CommentsViewEffect.ShowFlagDialog
            )
        }
    }
}
