package com.peltador.android.comments.data.repository

/**
 * How a commenter signs comments: name, location and title, whether to send an email on a
 * response, and whether the commenter is private.
 */
data class CommenterPreferences(
    val name: String,
    val location: String,
    val position: String,
    val sendEmailOnResponse: Boolean,
    val isPrivate: Boolean
)
