/*
 * Loads the replies of one parent comment, setting that parent's replies-loading flag before the
 * call and clearing it once a result comes back.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class CommentsViewModelIntent12(
    private val viewModel: CommentsViewModel,
    private val parentId: Long
) {
    suspend operator fun invoke() {
        viewModel.apply {
            setRepliesLoading(parentId, true)
            getCommentReplies(parentId).apply {
                this.onSuccess { setRepliesLoading(parentId, false) }
                // Both outcomes clear the loading flag; only a failed result also passes its
                // exception to showError.
                this.exceptionOrNull()?.let { exception ->
                    setRepliesLoading(parentId, false)
                    showError(exception)
                }
            }
        }
    }
}
