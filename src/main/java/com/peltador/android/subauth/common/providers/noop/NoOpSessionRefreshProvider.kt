/*
 * Placeholder session refresh provider where every listener registration and every suspend
 * operation throws SubauthSetupException, so any session work attempted before a real provider is
 * configured fails at once. It keeps no state and has no call order to respect.
 */
package com.peltador.android.subauth.common.providers.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.providers.SessionRefreshProvider

object NoOpSessionRefreshProvider : SessionRefreshProvider {
    override fun addSessionRefreshFailureListener(listener: SessionRefreshProvider.SessionRefreshFailureListener) {
        throw SubauthSetupException("Subauth Common not setup properly.")
    }

    /**
     * Because these are suspend functions, they throw inside the calling coroutine, where that
     * coroutine's exception handling sees them.
     */
    override suspend fun refreshSession() {
        throw SubauthSetupException("Subauth Common not setup properly.")
    }

    override suspend fun clearSession() {
        throw SubauthSetupException("Subauth Common not setup properly.")
    }

    override fun addSessionRefreshListener(listener: SessionRefreshProvider.SessionRefreshListener) {
        throw SubauthSetupException("Subauth Common not setup properly.")
    }

    override suspend fun fetchSessionRefreshData() {
        throw SubauthSetupException("Subauth Common not setup properly.")
    }
}
