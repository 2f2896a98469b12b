/*
 * Turns login failures and email-check results into LoginState.Error values, each pairing a
 * message string from resources with an ErrorDisplayType. loginError picks a handler by login
 * type. Email and registration failures are further split by the error code, while each SSO
 * handler maps every failure to one dialog. The fallback paths set isEmailSupportError, and every
 * loginError path keeps the original LoginStatus.Error on the result.
 */
package com.peltador.subauth.userui.login.helpers

import android.content.res.Resources
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.user.network.response.EmailAccountStatus
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.models.LoginType

internal class FriendlyErrorParser(private val resources: Resources) {

    /**
     * The when has no else, so it must cover every LoginType subtype, and adding a subtype means
     * adding a branch here.
     */
    fun loginError(loginType: LoginType, error: LoginStatus.Error): LoginState.Error = when (loginType) {
        is LoginType.EmailLogin -> emailLoginError(error)
        is LoginType.Registration -> registrationError(error)
        is LoginType.FacebookSSOLogin -> facebookSsoError(error)
        is LoginType.GoogleSSOLogin -> googleSsoError(error)
    }

    /**
     * No LoginStatus.Error is passed, so loginStatusError stays null through createError's
     * default.
     */
    fun deviceOfflineError(): LoginState.Error = createError(
        resources.getString(R.string.J),
        ErrorDisplayType.Snackbar
    )

    fun emailStatusError(
        emailAccountStatus: EmailAccountStatus,
        isInvalidEmail: Boolean
    ): LoginState.Error? = when {
        isInvalidEmail -> {
            LoginState.Error(
                errorMessage = resources.getString(R.string.L),
                errorDisplayType = ErrorDisplayType.EmailInline
            )
        }

        // Registered accounts that hasUnusableCredentials flags get a dialog, while registered
        // accounts with a password fall through to null.
        emailAccountStatus is EmailAccountStatus.RegisteredAccount && hasUnusableCredentials(emailAccountStatus) ->
            LoginState.Error(
                errorMessage = resources.getString(R.string.M),
                errorDisplayType = ErrorDisplayType.Dialog
            )

        // Locked and unknown statuses share the fallback message and are marked as email-support
        // errors; any other status returns null, meaning no error.
        emailAccountStatus is EmailAccountStatus.LockedAccount || emailAccountStatus is EmailAccountStatus.Unknown ->
            LoginState.Error(
                errorMessage = resources.getString(R.string.I),
                errorDisplayType = ErrorDisplayType.Dialog,
                isEmailSupportError = true
            )

        else -> null
    }

    private fun hasUnusableCredentials(registeredAccount: EmailAccountStatus.RegisteredAccount): Boolean {
        // True only when an SSO method is set and no password is: Google alone gives true, Google
        // plus password gives false.
        return (
            registeredAccount.authMethods.hasFacebookLogin ||
                registeredAccount.authMethods.hasGoogleLogin
            ) &&
            !registeredAccount.authMethods.hasPassword
    }

    /**
     * Every Facebook failure maps to the same dialog whatever its code.
     */
    private fun facebookSsoError(error: LoginStatus.Error): LoginState.Error = createError(
        resources.getString(R.string.O),
        ErrorDisplayType.Dialog,
        loginStatusError = error
    )

    private fun googleSsoError(error: LoginStatus.Error): LoginState.Error = createError(
        resources.getString(R.string.P),
        ErrorDisplayType.Dialog,
        loginStatusError = error
    )

    private fun emailLoginError(error: LoginStatus.Error): LoginState.Error {
        // Code 101 gets its own dialog message; any other code gets the shared fallback message
        // and is marked as an email-support error.
        return when (error.error.errorCode) {
            101 -> createError(
                resources.getString(R.string.N),
                ErrorDisplayType.Dialog,
                loginStatusError = error
            )

            else -> createError(
                resources.getString(R.string.I),
                ErrorDisplayType.Dialog,
                loginStatusError = error,
                isEmailSupportError = true
            )
        }
    }

    private fun registrationError(error: LoginStatus.Error): LoginState.Error {
        return when (error.error.errorCode) {
            // Code 112 is shown inline at the password field; other codes get the same fallback as
            // emailLoginError.
            112 -> createError(
                resources.getString(R.string.Q),
                ErrorDisplayType.PasswordInline,
                loginStatusError = error
            )

            else -> createError(
                resources.getString(R.string.I),
                ErrorDisplayType.Dialog,
                loginStatusError = error,
                isEmailSupportError = true
            )
        }
    }

    /**
     * Defaults leave loginStatusError null and isEmailSupportError false, so callers name only
     * what they set.
     */
    private fun createError(
        errorMessage: String,
        errorDisplayType: ErrorDisplayType,
        loginStatusError: LoginStatus.Error? = null,
        isEmailSupportError: Boolean = false
    ): LoginState.Error = LoginState.Error(
        errorMessage = errorMessage,
        errorDisplayType = errorDisplayType,
        loginStatusError = loginStatusError,
        isEmailSupportError = isEmailSupportError
    )

    companion object
}
