/*
 * Reports the outcome of requesting a verification code: a single Success object or an Error
 * subtype.
 */
package com.peltador.android.subauth.user.models

sealed class RequestVerificationCodeStatus {
    object Success : RequestVerificationCodeStatus()

    /**
     * BadRequest and ServerError pass the HTTP code into statusCode, while UnknownError leaves
     * statusCode null and sets message.
     */
    sealed class Error(val statusCode: Int? = null, val message: String? = null) : RequestVerificationCodeStatus() {
        data class BadRequest(val httpStatusCode: Int) : Error(httpStatusCode)
        data class ServerError(val httpStatusCode: Int) : Error(httpStatusCode)
        data class UnknownError(val errorMessage: String?) : Error(null, errorMessage)
    }
}
