/*
 * Holds the display data for one comment and, through replies, its whole reply tree. The row
 * builder reads expansionState, replyCount, replies and replyIDs.
 */
package com.peltador.android.comments.mvi.model

import kotlinx.collections.immutable.ImmutableList

/**
 * replyCount can be larger than replies.size when replies are not loaded yet; replyIDs then
 * supplies the ids to request.
 */
data class BaseCommentUiData(
    val id: Long,
    val parentId: Long?,
    val commenterName: String,
    val commenterLocation: String,
    val commenterTime: String,
    val commentBody: String,
    val isReporterReply: Boolean,
    val isTimesPick: Boolean,
    val avatarUrl: String?,
    val avatarColor: CommentColorUi?,
    val threadLineColor: CommentColorUi?,
    val replyCount: Int,
    val replyToId: Long,
    val replies: ImmutableList<BaseCommentUiData>,
    val depth: Int,
    val expansionState: ExpansionStateUi,
    val displayConfig: DisplayConfigUiModel,
    val isRecommended: Boolean,
    val recommendations: Int,
    val isFlagged: Boolean,
    val replyIDs: ImmutableList<Long>
) : CommentUiData<BaseCommentUiData>
