package com.peltador.android.subauth.core.api.client

import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.LoginStatus

/**
 * What the sign-in UI asks of the sign-in library for the user: logging in with an email and a
 * password, and deleting the logged-in user's account. Only the members the UI calls.
 */
interface SubauthUserClientAPI {

    /** Logs in with an email and a password; the account server's answer as a [LoginStatus]. */
    suspend fun loginWithEmail(email: String, password: String): LoginStatus

    /** Asks the account server to delete the logged-in user's account. */
    suspend fun deleteAccount(): DeleteAccountStatus
}
