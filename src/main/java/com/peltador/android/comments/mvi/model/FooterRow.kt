/*
 * A comment row tied to a parent comment id and an optional parent row; it shows text and carries
 * an expand action.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

data class FooterRow<T : CommentUiData<*>>(
    override val id: String,
    override val depth: Int,
    override val comment: T,
    val parentRow: CommentWithRepliesControlRow<*>?,
    val parentCommentId: Long,
    val text: String,
    val action: CommentsIntent.ExpandAction
) : CommentUiRow<T> {

    /**
     * Returns the same comment, widened to CommentUiData<*>.
     */
    val data: CommentUiData<*>
        get() = comment

}
