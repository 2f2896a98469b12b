/*
 * Successful login result holding the authorization code, with its type fixed to
 * RESULT_AUTH_SUCCESS.
 */
package com.peltador.android.subauth.login.data.models

import com.peltador.android.subauth.ECommDAO

data class AuthSuccess(
    val authCode: String,
    override val provider: ECommDAO.LoginProvider
) : AuthResult(AuthResult.Type.RESULT_AUTH_SUCCESS, provider)
