/*
 * Models the outcome of a web SSO redirect as a closed set: one success case carrying token
 * fields, and a nested family of error cases, each keeping redirectUrl and state.
 */
package com.peltador.subauth.ui.models

internal sealed class WebSSOResponse {
    /**
     * Every field, expiresIn included, is held as a String, so any numeric parsing falls to the
     * reader.
     */
    data class Success(
        val redirectUrl: String,
        val state: String,
        val accessToken: String,
        val tokenType: String,
        val expiresIn: String,
        val scope: String,
        val ssoProvider: String
    ): WebSSOResponse()

    /**
     * Nesting the errors lets one when branch on Error catch every failure at once.
     */
    sealed class Error: WebSSOResponse() {
        data class DeeplinkResponseError(
            val redirectUrl: String,
            val state: String,
            val error: String,
            val errorCode: String,
            val errorDescription: String,
            val errorReason: String,
        ): Error()

        data class MismatchedState(
            val redirectUrl: String,
            val state: String,
        ): Error()

        data class UserDenied(
            val redirectUrl: String,
            val state: String,
        ) : Error()

        data class UnknownResponse(
            val redirectUrl: String,
            val state: String,
        ): Error()
    }
}
