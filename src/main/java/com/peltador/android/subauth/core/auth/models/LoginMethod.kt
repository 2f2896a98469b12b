package com.peltador.android.subauth.core.auth.models

/** The way a login was attempted. */
enum class LoginMethod {
    LoginCredentials,
    GoogleSSO,
    FacebookSSO,
    CredentialManager,
}
