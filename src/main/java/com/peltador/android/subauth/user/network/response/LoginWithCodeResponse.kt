package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An error body and a success body share this type; when the server sends only error fields, data
 * stays null.
 */
@JsonClass(generateAdapter = true)
data class LoginWithCodeResponse(
    @Json(name = "legacy_response") val data: LoginWithCodeResponseData? = null,
    val error: String? = null,
    @Json(name = "error_description") val errorDescription: String? = null
)
