package com.peltador.crossword.integrations.subauth.client.api

import com.peltador.android.subauth.user.models.AssistedLoginStatus

/**
 * Receives the outcome of an assisted login attempt.
 */
interface GamesSubauthSmartLockClient {
    fun onAssistedLoginResult(result: AssistedLoginStatus)
}
