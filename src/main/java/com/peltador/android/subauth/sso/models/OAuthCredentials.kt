/*
 * OAuth request settings; only clientId must be present and non-null when parsed.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthCredentials(
    val authUri: String?,
    val clientId: String,
    val responseType: String?,
    val scopes: String?
)
