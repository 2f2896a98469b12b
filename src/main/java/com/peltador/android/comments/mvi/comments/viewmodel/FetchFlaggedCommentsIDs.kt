/*
 * Requests flagged comments from the repository for the current search query.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal suspend fun CommentsViewModel.fetchFlaggedCommentsIDs() {
    flaggedRecommendedRepository.fetchFlaggedComments(searchQueryFlow.value)
}
