/*
 * Fetches a batch of replies, given by comment IDs, for one parent comment, marking that parent as
 * loading until the result arrives.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.collections.immutable.ImmutableList

internal class CommentsViewModelIntent14(
    private val viewModel: CommentsViewModel,
    private val parentId: Long,
    private val commentIds: ImmutableList<Long>
) {
    suspend operator fun invoke() {
        viewModel.apply {
            setRepliesLoading(parentId, true)
            // A success only resets the flag; a failure resets it and shows the exception, so
            // either result ends the parent's loading state.
            fetchBatchReplies(parentId, commentIds).apply {
                this.onSuccess { setRepliesLoading(parentId, false) }
                this.exceptionOrNull()?.let { exception ->
                    setRepliesLoading(parentId, false)
                    showError(exception)
                }
            }
        }
    }
}
