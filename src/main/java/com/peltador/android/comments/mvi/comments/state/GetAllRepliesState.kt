/*
 * Tracks loading all replies for one comment, and defaults to idle with ID 0.
 */
package com.peltador.android.comments.mvi.comments.state

data class GetAllRepliesState(
    val isLoading: Boolean = false,
    val commentID: Long = 0L
)
