/*
 * Gson model of a login-code response: snake_case JSON keys map to camelCase, accessToken may be
 * null, and legacy data is nested.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class LoginCodeResponse(
    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("expires_in")
    val expiresIn: Int,

    val scope: String,

    @SerializedName("legacy_response")
    val legacyResponse: LegacyCookieResponse
)
