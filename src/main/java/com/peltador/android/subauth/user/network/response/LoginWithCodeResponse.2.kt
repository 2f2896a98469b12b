package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.models.SubauthException
import com.peltador.android.subauth.common.network.response.NYTCookie
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginMeta
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.auth.network.response.LoginResponseData

/**
 * An error on the response takes precedence over any data; the error and its description are
 * joined into one LoginError message such as "invalid_grant, code expired".
 */
internal fun LoginWithCodeResponse.toLoginResponse() = if (error != null) {
    LoginResponse(
        loginMeta = LoginMeta(
            errors = listOf(
                LoginError(null, null, null, "$error, $errorDescription")
            )
        )
    )
} else {
    // With no error and no data there is nothing to map, so conversion fails with SubauthException
    // instead of returning an empty response.
    data?.run {
        LoginResponse(
            data = LoginResponseData(
                account = "LOGIN",
                cookies = this.cookies.map { NYTCookie(value = it.value, id = it.id) },
                user = this.userInfo
            ),
            loginMeta = LoginMeta(errors = null)
        )
    } ?: throw SubauthException("LoginWithCodeResponse cannot be converted to LoginResponse")
}
