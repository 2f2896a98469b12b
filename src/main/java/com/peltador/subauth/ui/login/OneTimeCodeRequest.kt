/*
 * Asks the user client for a one-time login code for the given email, setting isLoading around the
 * request. It then sets loginState to an error dialog on failure, or to a code-sent alert only
 * when the user asked for a new code.
 */
package com.peltador.subauth.ui.login

import com.peltador.android.subauth.core.auth.models.RequestOneTimeLoginCodeStatus
import com.peltador.crossword.R
import com.peltador.subauth.ui.analytics.EventType
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.LoginState
import timber.log.Timber

internal suspend fun SubauthLoginViewModel.requestOneTimeCode(
    email: String,
    isRequestOnInitialScreenLoad: Boolean
) {
    // isLoading is set before the blocking request and cleared only after it returns and any
    // resend timer has started.
    isLoading.value = true
    val status = userClient.getOneTimeLoginCodeBlocking(email, "1696")
    // The resend timer only runs when the user explicitly asked for a new code
    if (!isRequestOnInitialScreenLoad) {
        lireFlowAnalytics.onEvent("Request new One-Time Code", EventType.OnVerifyEmailRequestNewCodeEvent)
        startResendCodeTimer()
    }
    isLoading.value = false
    // A failed request on initial load still shows the error dialog, while a success on initial
    // load leaves loginState untouched.
    if (status is RequestOneTimeLoginCodeStatus.Error) {
        Timber.tag("SubauthLoginViewModel").d(
            "Error getting one time code: ${status.reason} null"
        )
        with(friendlyErrorParser.resources) {
            loginState.value = LoginState.Error(
                title = getString(R.string.subauth_email_error),
                errorMessage = getString(R.string.subauth_verification_code_sending_error),
                displayType = ErrorDisplayType.Dialog
            )
        }
    } else if (!isRequestOnInitialScreenLoad) {
        with(friendlyErrorParser.resources) {
            loginState.value = LoginState.InformativeAlert(
                title = getString(R.string.subauth_code_sent),
                message = getString(R.string.subauth_code_sent_message)
            )
        }
    }
}
