/*
 * Holds the reporter-reply fields that the comments UI state shows, with the creation time kept as
 * a Date.
 */
package com.peltador.android.comments.mvi.commentsstatus.state

import java.util.Date

data class ReporterReplyUi(
    val id: String,
    val avatarUrl: String,
    val name: String,
    val isAuthor: Boolean,
    val isStaff: Boolean,
    val createdAt: Date,
    val url: String
)
