package com.peltador.android.subauth.core.auth.models

/**
 * Result of a login attempt. Every case carries the LoginMethod so callers can tell which flow
 * produced it.
 */
sealed class LoginStatus {
    abstract val loginMethod: LoginMethod

    data class Success(override val loginMethod: LoginMethod) : LoginStatus()

    data class Error(
        override val loginMethod: LoginMethod,
        val errorMessage: String? = null,
        val throwable: Throwable? = null,
    ) : LoginStatus()

    data class Cancelled(override val loginMethod: LoginMethod) : LoginStatus()
}
