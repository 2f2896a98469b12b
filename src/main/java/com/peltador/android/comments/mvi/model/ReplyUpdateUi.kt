package com.peltador.android.comments.mvi.model


/**
 * Equality is still generated from both fields, so the custom hash below stays consistent with it.
 */
data class ReplyUpdateUi(val replies: List<BaseCommentUiData>, val shouldExpand: Boolean) {
    // Hash and text put shouldExpand before replies.
    override fun hashCode(): Int = shouldExpand.hashCode() * 31 + replies.hashCode()

    override fun toString(): String = "ReplyUpdateUi(shouldExpand=$shouldExpand, replies=$replies)"
}
