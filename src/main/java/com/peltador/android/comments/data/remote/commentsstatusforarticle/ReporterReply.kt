/*
 * One reporter reply with author flags and a link. Moshi generates its JSON adapter, and createdAt
 * needs a Date adapter registered with Moshi.
 */
package com.peltador.android.comments.data.remote.commentsstatusforarticle

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ReporterReply(
    val id: String,
    val avatarUrl: String,
    val name: String,
    val isAuthor: Boolean,
    val isStaff: Boolean,
    val createdAt: Date,
    val url: String
)
