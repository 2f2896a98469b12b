/*
 * Opens a comment thread for each intent event with its comment ID, depth and the latest COPPA
 * flag; through combine, a COPPA change reopens the last event's thread.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.combine

private suspend fun CommentsViewModel.observeCommentThreadFetch() {
    combine(intentEvents, isCOPPAFlow) { commentThreadEvent, isCOPPA ->
        commentThreadEvent to isCOPPA
    }.collect { (commentThreadEvent, isCOPPA) ->
        openCommentThread(
            commentId = commentThreadEvent.commentId,
            depth = commentThreadEvent.depth,
            isCOPPA = isCOPPA
        )
    }
}
