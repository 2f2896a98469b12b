/*
 * Fetches the account status for an email through the manager's user API, passing the manager's
 * client id on every call.
 */
package com.peltador.android.subauth.core.auth

import com.peltador.android.subauth.core.auth.network.response.EmailStatusResponse

// The action to invoke the account status response
internal class AccountStatusResponseAction(
    private val manager: SubauthUserManager,
    private val taToken: String?,
    private val email: String
) {
    suspend operator fun invoke(): EmailStatusResponse =
        when (taToken) {
            // A null token selects the lookup without a token; any other value goes to the token
            // variant.
            null -> manager.userAPI.fetchEmailStatus(email, manager.clientId)
            else -> manager.userAPI.fetchEmailStatusWithToken(
                email = email, taToken = taToken, clientId = manager.clientId
            )
        }
}
