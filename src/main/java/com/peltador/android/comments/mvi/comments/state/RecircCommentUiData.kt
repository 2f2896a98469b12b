/*
 * Display data for one recirc comment: the commenter, the body, and the reply and recommendation
 * counts. Both avatarUrl and avatarColor are nullable.
 */
package com.peltador.android.comments.mvi.comments.state

import com.peltador.android.comments.mvi.model.CommentColorUi

data class RecircCommentUiData(
    val id: Long,
    val commenterName: String,
    val commenterLocation: String,
    val commentBody: String,
    val isReporterReply: Boolean,
    val replyCount: Int,
    val recommendations: Int,
    val avatarUrl: String?,
    val avatarColor: CommentColorUi?
)
