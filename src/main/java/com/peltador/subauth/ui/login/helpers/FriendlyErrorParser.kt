package com.peltador.subauth.ui.login.helpers

import android.content.res.Resources
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.crossword.R
import com.peltador.subauth.ui.models.LoginType

/**
 * Turns what went wrong into what the login screens show (joined from subauth.userui.login.helpers,
 * with the messages the screens name and only the cases they reach).
 */
class FriendlyErrorParser(val resources: Resources) {

    fun loginError(loginType: LoginType, error: LoginStatus.Error): LoginState.Error = when (loginType) {
        is LoginType.EmailLogin -> emailLoginError(error)
    }

    fun deviceOfflineError(): LoginState.Error = createError(
        resources.getString(R.string.subauth_device_offline_error),
        ErrorDisplayType.Snackbar
    )

    /** An email that is not of the form name@domain.tld, shown inline under the email field. */
    fun invalidEmailError(): LoginState.Error = createError(
        resources.getString(R.string.subauth_invalid_email_error),
        ErrorDisplayType.EmailInline
    )

    /** An empty password, shown inline under the password field. */
    fun emptyPasswordError(): LoginState.Error = createError(
        resources.getString(R.string.subauth_empty_password_error),
        ErrorDisplayType.PasswordInline
    )

    /**
     * Code 101 (wrong email or password) gets its own message; every other code falls back to the
     * generic dialog, marked for email support.
     */
    private fun emailLoginError(error: LoginStatus.Error): LoginState.Error =
        when (error.error.code) {
            101 -> createError(
                resources.getString(R.string.subauth_wrong_credentials_error),
                ErrorDisplayType.Dialog,
                loginStatusError = error
            )

            else -> createError(
                resources.getString(R.string.subauth_login_generic_error),
                ErrorDisplayType.Dialog,
                loginStatusError = error,
                isEmailSupportError = true
            )
        }

    private fun createError(
        errorMessage: String,
        errorDisplayType: ErrorDisplayType,
        loginStatusError: LoginStatus.Error? = null,
        isEmailSupportError: Boolean = false
    ): LoginState.Error = LoginState.Error(
        errorMessage = errorMessage,
        displayType = errorDisplayType,
        title = if (errorDisplayType == ErrorDisplayType.Dialog) resources.getString(R.string.subauth_email_error) else null,
        loginStatusError = loginStatusError,
        isEmailSupportError = isEmailSupportError
    )
}
