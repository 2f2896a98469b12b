/*
 * An article's comment status: whether commenting is open, the comment count, reporter replies and
 * display flags.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

data class CommentsBody(
    val isCommentingOpen: Boolean,
    val commentsCount: Int,
    val reporterReplies: List<ReporterReply>,
    val showReporterReplySignal: Boolean,
    val isVideo: Boolean
)
