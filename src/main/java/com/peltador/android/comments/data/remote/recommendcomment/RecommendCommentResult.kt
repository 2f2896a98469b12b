/*
 * Holds a comment's ID, its recommended flag and its recommendation count.
 */
package com.peltador.android.comments.data.remote.recommendcomment

data class RecommendCommentResult(
    val commentID: Long,
    val recommended: Boolean,
    val recommendations: Int
)
