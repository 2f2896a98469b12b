package com.peltador.android.comments.data.type

/**
 * The comment whose recommendation by the reader is to change.
 */
data class CreateCommentRecommendationInput(
    val commentID: String
)
