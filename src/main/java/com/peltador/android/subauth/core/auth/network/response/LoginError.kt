/*
 * Holds one login error from Moshi; only the message, read from JSON key "text", is required.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginError(
    val category: String? = null,
    val code: Int? = null,
    val httpCode: Int? = null,

    @Json(name = "text")
    val errorMessage: String
)
