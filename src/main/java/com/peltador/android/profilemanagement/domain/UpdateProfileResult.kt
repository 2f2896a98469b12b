package com.peltador.android.profilemanagement.domain

/**
 * Outcome of saving one profile field; an error carries the server's message, or null when the
 * call itself failed.
 */
sealed interface UpdateProfileResult {
    data object Success : UpdateProfileResult

    data class Error(val errorMessage: String?) : UpdateProfileResult
}
