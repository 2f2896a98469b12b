package com.peltador.subauth.ui.login.helpers

/**
 * Where a login error is shown: in a dialog, beside the email or password field, or as a snackbar.
 */
enum class ErrorDisplayType {
    Dialog,
    EmailInline,
    PasswordInline,
    Snackbar,
}
