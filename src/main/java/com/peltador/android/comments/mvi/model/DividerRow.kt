/*
 * Separator row placed after a comment's rows, with depth defaulting to 0.
 */
package com.peltador.android.comments.mvi.model

data class DividerRow<T : CommentUiData<*>>(
    override val id: String,
    override val depth: Int = 0,
    override val comment: T
) : CommentUiRow<T>
