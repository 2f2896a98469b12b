/*
 * Loads all replies for each navigated comment ID with the latest COPPA flag; a COPPA change
 * reloads the last one.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.combine

private suspend fun CommentsViewModel.observeReplies() {
    navigationEvents.combine(isCOPPAFlow) { commentId, isCOPPA ->
        commentId to isCOPPA
    }.collect { (commentId, isCOPPA) ->
        getAllReplies(commentId, isCOPPA)
    }
}
