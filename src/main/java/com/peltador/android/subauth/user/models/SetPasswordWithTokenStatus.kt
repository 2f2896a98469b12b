/*
 * Reports the outcome of setting a password with a token; Success may hold a null LoginResponse,
 * and Error holds a LoginError plus an optional Throwable.
 */
package com.peltador.android.subauth.user.models

import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginResponse

sealed class SetPasswordWithTokenStatus {
    data class Success(val response: LoginResponse?) : SetPasswordWithTokenStatus()
    data class Error(val error: LoginError, val throwable: Throwable? = null) : SetPasswordWithTokenStatus()
}
