/*
 * Holds a cookie read from JSON, with the JSON key name stored as id.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTCodeCookie(
    @Json(name = "value") val value: String,
    @Json(name = "name") val id: String
)
