/*
 * Converts a comment-thread intent into a CommentThreadFetchData event holding the parent ID and
 * depth, and emits it on the view model's intent event flow.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class CommentsViewModelIntent8(
    private val commentsIntent: CommentsIntent,
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        with(commentsIntent as CommentsIntent.GetCommentThread) {
            viewModel.intentEvents.emit(
                CommentThreadFetchData(
                    commentParentId = commentParentId,
                    depth = depth
                )
            )
        }
    }
}
