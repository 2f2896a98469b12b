package com.peltador.android.subauth.core.auth.models

/**
 * How a request to delete the user's account ended (the older library's
 * android.subauth.user.models.DeleteAccountStatus). Only [Success] deletes the account; each error
 * says why the account server refused.
 */
sealed class DeleteAccountStatus {

    object Success : DeleteAccountStatus()

    sealed class Error : DeleteAccountStatus() {
        /** The user holds a subscription bought from the publisher; it must end first. */
        data class Existing1PSubscription(val code: Int, val message: String) : Error()

        /** The user holds a subscription bought through a store; it must end first. */
        object Existing3PSubscription : Error()

        /** No one is logged in, so there is no account to delete. */
        object AnonUser : Error()

        /** The session's cookies are missing or no longer valid. */
        data class InvalidOrMissingCookie(val code: Int, val message: String) : Error()

        /** The account server answered with an error (or could not be reached). */
        data class ServerError(val code: Int, val message: String) : Error()

        data class UnknownError(val message: String) : Error()
    }
}
