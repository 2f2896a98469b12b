/*
 * Sealed set of email lookup outcomes: a registered account carrying auth-method status, or one of
 * four singleton states with no data.
 */
package com.peltador.android.subauth.user.network.response

sealed class EmailAccountStatus {
    /**
     * authMethods falls back to a fresh AuthMethodsStatus() when the caller gives none.
     */
    data class RegisteredAccount(
        val authMethods: AuthMethodsStatus = AuthMethodsStatus()
    ) : EmailAccountStatus()
    object RegiLiteAccount: EmailAccountStatus()
    object LockedAccount: EmailAccountStatus()
    object NoAccount: EmailAccountStatus()
    object Unknown : EmailAccountStatus()
}
