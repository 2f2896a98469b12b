/*
 * Row for one comment and its replies control. parentRow links up the tree, and the reply flags
 * mark its position among its siblings.
 */
package com.peltador.android.comments.mvi.model

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent.ExpandAction

data class CommentWithRepliesControlRow<T : CommentUiData<*>>(
    override val id: String,
    override val depth: Int,
    override val comment: T,
    val parentRow: CommentWithRepliesControlRow<*>?,
    val isReply: Boolean,
    val isFirstReply: Boolean,
    val isLastReply: Boolean,
    val repliesControlAction: ExpandAction?
) : CommentUiRow<T>
