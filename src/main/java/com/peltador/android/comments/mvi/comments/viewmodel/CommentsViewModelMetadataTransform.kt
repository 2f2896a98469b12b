/*
 * Attaches reply updates, flags and recommendations to every comment in a paging stream via
 * commentUiWithMetadata; the lookup map and merge flag are built once per call and shared by all
 * items.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.model.BaseCommentUiData

internal fun PagingData<BaseCommentUiData>.mergeMetadata(
    viewModel: CommentsViewModel,
    skipLegacyReplyMerge: Boolean,
    replyUpdates: Map<Long, ReplyUpdate>,
    flaggedIds: Set<Long>,
    recommendations: Set<RecommendedComment>,
    isCriterionEnabled: Boolean,
): PagingData<BaseCommentUiData> {
    // If two recommendations share a commentID, the one iterated last wins.
    val recommendedById =
        recommendations.associateByTo(LinkedHashMap()) { it.commentID }
    // Only criterion off with skipLegacyReplyMerge true yields false.
    val mergeReplies = isCriterionEnabled || !skipLegacyReplyMerge
    return map { baseData ->
        commentUiWithMetadata(
            viewModel,
            baseData,
            replyUpdates,
            flaggedIds,
            recommendedById,
            mergeReplies,
        )
    }
}
