package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/** The body of a verified email code: the token that sets the account's password. */
@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponseData(
    val token: String? = null
)
