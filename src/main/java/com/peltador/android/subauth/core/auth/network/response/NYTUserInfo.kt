/*
 * Holds a user's email and numeric userId, both non-null once parsed.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTUserInfo(
    val email: String,
    val userId: Long
)
