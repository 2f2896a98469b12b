/*
 * Turns a show-all-replies intent into a navigation event carrying the comment ID, emitted on the
 * view model's navigation flow.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class CommentsViewModelIntent5(
    private val commentsIntent: CommentsIntent,
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.emit(
            (commentsIntent as CommentsIntent.GetAllReplies).commentID
        )
    }
}
