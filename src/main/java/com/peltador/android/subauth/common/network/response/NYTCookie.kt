/*
 * A cookie record whose JSON keys map crosswise: cipheredValue to value, name to id, and value to
 * entitlementsValue.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTCookie(
    @Json(name = "cipheredValue")
    val value: String,
    @Json(name = "name")
    val id: String,
    @Json(name = "value")
    val entitlementsValue: EntitlementsValueMetaData? = null
)
