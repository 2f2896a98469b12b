/*
 * Holds one comment's reply list with its expand and partial-load flags.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.getallcomments.Comment

data class ReplyUpdate(
    val shouldExpand: Boolean,
    val replies: List<Comment>,
    val isPartialLoad: Boolean
)
