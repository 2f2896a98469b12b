/*
 * Pairs a comment id with a thread depth that may be null.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

data class CommentThreadFetchData(
    val commentId: Long,
    val depth: Int?
)
