/*
 * Carries the session cookies and user info from a successful reply; unlike its nullable siblings,
 * both fields are required.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.core.auth.network.response.NYTUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeResponseData(
    val cookies: List<NYTCodeCookie>,
    @Json(name = "user_info") val userInfo: NYTUserInfo
)
