/*
 * Common shape of every display row: id, indent depth and source comment.
 */
package com.peltador.android.comments.mvi.model

sealed interface CommentUiRow<T : CommentUiData<*>> {

    val id: String

    val depth: Int

    val comment: T
}
