package com.peltador.android.subauth.common.models

/**
 * OneTapResult separates a user closing the prompt from a real error, so callers can skip error
 * reporting on cancellation.
 */
sealed class OneTapResult {
    // success indicates that user has authenticated with google one tap and we have an auth code
    data class Success(val authCode: String): OneTapResult()

    // error indicates that things have gone wrong somehow
    data class Error(val message: String, val error: Throwable? = null): OneTapResult()

    // cancellation indicates that the user *shut down* the one tap UX
    data class SigninCancellation(val error: Throwable?): OneTapResult()
}
