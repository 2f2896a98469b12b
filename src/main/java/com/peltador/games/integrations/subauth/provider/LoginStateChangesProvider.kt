/*
 * Contract exposing login-status changes as a Flow of LoginStatus.
 */
package com.peltador.games.integrations.subauth.provider

import com.peltador.android.subauth.core.auth.models.LoginStatus
import kotlinx.coroutines.flow.Flow

interface LoginStateChangesProvider {
    fun observeLoginStateChanges(): Flow<LoginStatus>
}
