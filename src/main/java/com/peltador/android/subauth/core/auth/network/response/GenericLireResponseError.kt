/*
 * One error entry read by Moshi; only the message, taken from the JSON key "text", must be
 * present.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericLireResponseError(
        val category: String? = null,
        val code: Int? = null,
        val httpCode: Int? = null,
        @Json(name = "text") val errorMessage: String
)
