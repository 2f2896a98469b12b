/*
 * Completes a pending flag: if the view model's stored last intent is a flag intent, its comment
 * is flagged with the chosen option.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class CommentsViewModelIntent4(
    private val viewModel: CommentsViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.lastIntent is CommentsIntent.FlagComment) {
            with(viewModel.lastIntent as CommentsIntent.FlagComment) {
                viewModel.flagComment(commentID, flagOption)
            }
        }
        // Cleared whatever its type, so a repeated call flags nothing.
        viewModel.lastIntent = null
    }
}
