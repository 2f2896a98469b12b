package com.peltador.android.subauth.core.auth.models

/** Outcome of an assisted (Credential Manager) login offered without the user asking for it. */
sealed class AssistedLoginStatus {
    object LoginSuccess : AssistedLoginStatus()
    object LoginSuccessWithSSO : AssistedLoginStatus()
    object LoginFailed : AssistedLoginStatus()
    object LoginCancelled : AssistedLoginStatus()

    /** Credential Manager itself gave no credential (none saved, or no provider on the device). */
    object CredentialManagerFailed : AssistedLoginStatus()
}

/**
 * A success through Google is an SSO login; an error of the Credential Manager step is told apart
 * from a login that the server refused.
 */
fun LoginStatus.toAssistedLoginStatus(): AssistedLoginStatus = when (this) {
    is LoginStatus.Success ->
        if (loginMethod == LoginMethod.GoogleSSO) AssistedLoginStatus.LoginSuccessWithSSO else AssistedLoginStatus.LoginSuccess
    is LoginStatus.Error ->
        if (loginMethod == LoginMethod.CredentialManager) AssistedLoginStatus.CredentialManagerFailed else AssistedLoginStatus.LoginFailed
    is LoginStatus.Cancelled -> AssistedLoginStatus.LoginCancelled
}
