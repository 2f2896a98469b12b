package com.peltador.subauth.ui.login.helpers

import com.peltador.android.subauth.core.auth.models.LoginStatus

/**
 * What the login screens show over their content: an error (in a dialog, inline under a field or
 * as a snackbar, by its [Error.displayType]), or an informative alert.
 */
sealed class LoginState {

    /**
     * @param loginStatusError the login's answer that the error reports, if it reports one.
     * @param isEmailSupportError whether the error dialog may offer to write to support.
     */
    data class Error(
        val errorMessage: String,
        val displayType: ErrorDisplayType,
        val title: String? = null,
        val loginStatusError: LoginStatus.Error? = null,
        val isEmailSupportError: Boolean = false,
    ) : LoginState() {
        val message: String
            get() = errorMessage
    }

    data class InformativeAlert(val title: String, val message: String) : LoginState()
}
