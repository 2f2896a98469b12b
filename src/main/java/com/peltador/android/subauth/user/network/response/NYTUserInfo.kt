/*
 * Holds an email and a numeric user id read from JSON.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTUserInfo(
    val email: String,
    val userId: Long
)
