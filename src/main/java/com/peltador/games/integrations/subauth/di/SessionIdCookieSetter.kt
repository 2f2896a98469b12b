package com.peltador.games.integrations.subauth.di

import com.peltador.games.integrations.subauth.library.api.SubauthUserClient

/**
 * Hands the given session id on to the user client.
 */
internal class SessionIdCookieSetter(private val subauthUserClient: SubauthUserClient) {
    /**
     * Suspends until the user client has stored the session id as its cookie.
     */
    suspend operator fun invoke(sessionId: String) {
        subauthUserClient.setSessionId(sessionId)
    }
}
