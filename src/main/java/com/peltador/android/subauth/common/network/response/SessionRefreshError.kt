/*
 * One error entry from a session refresh reply; JSON key "text" fills errorMessage.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshError(
    val category: String,
    val code: Int,
    val httpCode: Int,
    @Json(name = "text") val errorMessage: String
)
