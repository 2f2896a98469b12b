/*
 * Records the requested thread's comment ID in the view model's shared ID flow, then asks the view
 * model to load that thread's replies; the intent must be GetCommentThreadReplies.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.update

internal class CommentsViewModelIntent11(
    private val commentsIntent: CommentsIntent,
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        viewModel.commentIdFlow.update {
            (commentsIntent as CommentsIntent.GetCommentThreadReplies).commentID
        }
        viewModel.getCommentThreadReplies(
            (commentsIntent as CommentsIntent.GetCommentThreadReplies).commentID
        )
    }
}
