/*
 * Reports the outcome of verifying an email with a code, with the same Error layout as
 * RequestVerificationCodeStatus.
 */
package com.peltador.android.subauth.user.models

import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse

sealed class VerifyEmailWithCodeStatus {
    /**
     * Being internal, Success can't be named outside its module, so code there can match only the
     * Error subtypes by name.
     */
    internal data class Success(val response: VerifyEmailWithCodeResponse) : VerifyEmailWithCodeStatus()

    /**
     * statusCode is set only by BadRequest and ServerError; UnknownError sets message instead.
     */
    sealed class Error(val statusCode: Int? = null, val message: String? = null) : VerifyEmailWithCodeStatus() {
        data class BadRequest(val httpStatusCode: Int) : Error(httpStatusCode)
        data class ServerError(val httpStatusCode: Int) : Error(httpStatusCode)
        data class UnknownError(val errorMessage: String?) : Error(null, errorMessage)
    }
}
