package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The email-status answer; its adapter reads and writes the email property under "data".
 */
@JsonClass(generateAdapter = true)
data class EmailStatusResponse(
    @Json(name = "data") val email: EmailStatusResponseData
)
