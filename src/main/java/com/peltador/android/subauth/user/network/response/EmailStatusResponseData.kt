package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

/**
 * The email-status payload; status is required, the rest default when absent.
 */
@JsonClass(generateAdapter = true)
data class EmailStatusResponseData(
    val authMethods: List<String>? = null,
    val email: String? = null,
    val status: String,
    val userId: Long? = null
)
