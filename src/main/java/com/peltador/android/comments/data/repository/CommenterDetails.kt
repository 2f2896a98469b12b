package com.peltador.android.comments.data.repository

/**
 * What the write screen starts from: how the commenter signs, the draft saved for this parent
 * (null when there is none), and whether the signature comes from the commenter's account.
 */
data class CommenterDetails(
    val preferences: CommenterPreferences,
    val draftContent: String?,
    val isVerifiedUser: Boolean = false
)
