/*
 * Pairs a comment ID with its recommended state and its recommendation count.
 */
package com.peltador.android.comments.data.remote.recommendcomment

data class RecommendedComment(
    val commentID: Long,
    val isRecommended: Boolean,
    val recommendations: Int
)
