/*
 * Passes a recommend-comment intent to the view model with the comment ID and the recommended flag
 * taken from that intent.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class CommentsViewModelIntent2(
    private val commentsIntent: CommentsIntent,
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        with(commentsIntent as CommentsIntent.RecommendComment) {
            viewModel.recommendComment(commentID, recommended)
        }
    }
}
