/*
 * Failed login result with error and message strings; the caller supplies the result type.
 */
package com.peltador.android.subauth.login.data.models

import com.peltador.android.subauth.ECommDAO

data class AuthFailure(
    override val type: AuthResult.Type,
    val error: String,
    val message: String,
    override val provider: ECommDAO.LoginProvider
) : AuthResult(type, provider)
