/*
 * Requests recommended comment IDs from the repository for the current search query.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal suspend fun CommentsViewModel.fetchRecommendedCommentsIDs() {
    flaggedRecommendedRepository.fetchRecommendedCommentIds(searchQueryFlow.value)
}
