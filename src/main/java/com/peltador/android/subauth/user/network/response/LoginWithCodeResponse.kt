/*
 * Holds the login-with-code reply, whose user data sits under the legacy_response key, and
 * converts it into the shared LoginResponse shape. The error field is checked first, so a reply
 * carrying both an error and data yields only the error.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.models.SubauthException
import com.peltador.android.subauth.common.network.response.NYTCookie
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginMeta
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.auth.network.response.LoginResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeResponse(
    @Json(name = "legacy_response") val data: LoginWithCodeResponseData? = null,
    val error: String? = null,
    @Json(name = "error_description") val errorDescription: String? = null
)

/**
 * A null errorDescription still shows up in the message as the text null, so error bad_code alone
 * gives "bad_code, null".
 */
internal fun LoginWithCodeResponse.toLoginResponse() = if (error != null) {
    LoginResponse(
        meta = LoginMeta(
            errors = listOf(
                LoginError(null, null, null, "$error, $errorDescription")
            )
        )
    )
} else {
    // With neither an error nor data there is nothing to convert, so this throws SubauthException
    // rather than returning null.
    data?.run {
        LoginResponse(
            data = LoginResponseData(
                action = "LOGIN",
                cookies = this.cookies.map { NYTCookie(value = it.value, id = it.id) },
                userInfo = this.userInfo
            ),
            meta = LoginMeta(errors = null)
        )
    } ?: throw SubauthException("LoginWithCodeResponse cannot be converted to LoginResponse")
}
