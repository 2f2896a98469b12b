/*
 * Bridges per-item metadata merging to the view model's buildCommentUiForModel, passing every
 * argument through unchanged and in the same order.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import com.peltador.android.comments.data.remote.recommendcomment.RecommendedComment
import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.model.BaseCommentUiData

/**
 * Called once per paged item by mergeMetadata; the maps and set are shared by all items of one
 * call.
 */
internal fun commentUiWithMetadata(
    viewModel: CommentsViewModel,
    baseData: BaseCommentUiData,
    replyUpdates: Map<Long, ReplyUpdate>,
    flaggedIds: Set<Long>,
    recommendedById: Map<Long, RecommendedComment>,
    mergeReplies: Boolean,
): BaseCommentUiData = viewModel.buildCommentUiForModel(
    baseData,
    replyUpdates,
    flaggedIds,
    recommendedById,
    mergeReplies,
)
