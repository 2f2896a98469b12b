/*
 * Holds one comment ready for display, built from a GraphQL fragment by createComment. Replies
 * nest as further Comment values, the colors may be null, and the flag and recommend states
 * default to false.
 */
package com.peltador.android.comments.data.remote.getallcomments

/**
 * For a top-level comment, createComment sets replyToID to -1 and leaves parentID null. replyIDs
 * holds the ids as strings.
 */
data class Comment(
    val commentID: Long,
    val userDisplayName: String,
    val parentUserDisplayName: String?,
    val userLocation: String,
    val userTitle: String?,
    val commentBody: String,
    val approveDate: String,
    val depth: Int,
    val replies: List<Comment>,
    val replyIDs: List<String>,
    val replyToID: Long,
    val editorsSelection: Boolean,
    val recommendations: Int,
    val replyCount: Int,
    val parentID: Long?,
    val isReporterReply: Boolean,
    val avatarURL: String?,
    val avatarColor: CommentColor?,
    val threadLineColor: CommentColor?,
    val isCommentFlagged: Boolean = false,
    val isRecommended: Boolean = false,
    val expansionState: ExpansionState
)
