/*
 * Result of a sign-on attempt: an auth code, an error message with optional cause, or a
 * cancellation.
 */
package com.peltador.android.subauth.common.models

sealed class SSOResult {
    data class Success(val authCode: String): SSOResult()
    data class Error(val message: String, val error: Throwable?): SSOResult()
    data class SigninCancellation(val error: Throwable?): SSOResult()
}
