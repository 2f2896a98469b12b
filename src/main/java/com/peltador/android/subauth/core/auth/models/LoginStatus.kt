/*
 * Models the three outcomes of a login attempt, each tagged with the LoginMethod used, and turns
 * any outcome into a DevSettingLoginStatus through an extension property. Success and Error can
 * also carry the SSO, SmartLock or one-tap result behind them.
 */
package com.peltador.android.subauth.core.auth.models

import com.peltador.android.subauth.core.devsettings.models.DevSettingLoginStatus
import com.peltador.android.subauth.common.models.OneTapResult
import com.peltador.android.subauth.common.models.SSOResult
import com.peltador.android.subauth.common.models.SmartLockReadResult
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.auth.network.response.LoginResponse

sealed class LoginStatus {
    data class Success(
        val response: LoginResponse,
        val loginMethod: LoginMethod,
        val ssoResult: SSOResult.Success? = null
    ) : LoginStatus()

    /**
     * Every field after error and loginMethod defaults to null, so an error can be built with only
     * the parts that apply.
     */
    data class Error(
        val error: LoginError,
        val loginMethod: LoginMethod,
        val smartLockReadResult: SmartLockReadResult.Error? = null,
        val oneTapResult: OneTapResult.Error? = null,
        val ssoResult: SSOResult.Error? = null,
        val throwable: Throwable? = null
    ) : LoginStatus()

    data class Cancelled(val loginMethod: LoginMethod) : LoginStatus()
}

/**
 * Keeps only the error's errorMessage; the login method and any attached results are dropped.
 */
val LoginStatus.toDevSettingLoginStatus: DevSettingLoginStatus
    get() = when (this) {
        is LoginStatus.Cancelled -> DevSettingLoginStatus.Cancelled
        is LoginStatus.Error -> DevSettingLoginStatus.Error(error.errorMessage)
        is LoginStatus.Success -> DevSettingLoginStatus.Success
    }
