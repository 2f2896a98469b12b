/*
 * Wraps the OAuth credentials, read from the JSON key oauthCredentials.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LireSSOData(@param:Json(name = "oauthCredentials") val oAuthCredentials: OAuthCredentials)
