/*
 * Rebuilds a comment thread's UI state by taking its first row as the root comment and
 * regenerating every row from it, handing buildCommentUiForModel the reply updates, reply IDs and
 * a map of recommendations. An empty thread is returned unchanged, and so is a thread whose first
 * row is not BaseCommentUiData, after an error is logged.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.comments.state.CommentThreadUIState
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.buildRows
import com.peltador.android.logging.NYTLogger
import kotlinx.collections.immutable.toImmutableList

private suspend fun CommentsViewModel.combineCommentThreadState(
    commentThreadState: CommentThreadUIState,
    updatedComments: Map<Long, ReplyUpdate>,
    repliesByIdMap: Set<Long>,
    recommendations: Set<RecommendedComment>
): CommentThreadUIState {
    // Get rootComment
    val commentThreadRow = commentThreadState.commentThread.firstOrNull() ?: return commentThreadState
    // The wrong row type is logged as an exception but not thrown, so the caller keeps the
    // previous state.
    val rootComment = commentThreadRow.data as? BaseCommentUiData ?: run {
        NYTLogger.e(
            IllegalStateException(
                "Unexpected commentThread[0] row type: ${commentThreadRow::class.qualifiedName}"
            )
        )
        return commentThreadState
    }

    // Keys recommendations by commentID; if two share a commentID, the one put last replaces the
    // earlier one.
    val recommendedMap = mutableMapOf<Long, RecommendedComment>().apply {
        recommendations.forEach { recommendation ->
            put(recommendation.commentID, recommendation)
        }
    }

    // Only commentThread is replaced; the rest of the state is copied, and the whole row list is
    // rebuilt from the root rather than patched.
    return commentThreadState.copy(
        commentThread = buildRows(
            comment = buildCommentUiForModel(
                comment = rootComment,
                updatedComments = updatedComments,
                repliesByIdMap = repliesByIdMap,
                recommendationsMap = recommendedMap
            ),
        ).toImmutableList()
    )
}
