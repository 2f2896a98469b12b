/*
 * Publishes the current login entitlements as a flow of NYTUser values for push messaging. On
 * construction it fetches entitlements once, and fetches them again on every login state change.
 * Each result is emitted into a shared flow that replays the latest value. onNYTUser maps each
 * replayed or new entry to NYTUser, so late collectors get the most recent state first.
 */
package com.peltador.games.integrations.push.client

import com.peltador.android.internal.pushmessaging.model.NYTUser
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import com.peltador.games.integrations.subauth.provider.LoginEntitlementsData
import com.peltador.games.integrations.subauth.provider.LoginEntitlementsProvider
import com.peltador.games.integrations.subauth.provider.LoginStateChangesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class NytPushMessagingUserProviderImpl(
    private val loginChangesProvider: LoginStateChangesProvider,
    private val entitlementsDataProvider: LoginEntitlementsProvider,
    private val scope: CoroutineScope
) : NYTPushMessagingUserProvider {

    /**
     * A replay of one with DROP_OLDEST means emit never suspends and new collectors see only the
     * newest entitlements.
     */
    private val userFlow = MutableSharedFlow<LoginEntitlementsData>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        initialize()
        listenLoginStateChanges()
    }

    private fun initialize() {
        scope.launch {
            updateEntitlementsData()
        }
    }

    private fun listenLoginStateChanges() {
        loginChangesProvider.observeLoginStateChanges()
            .onEach { updateEntitlementsData() }
            .launchIn(scope)
    }

    private suspend fun updateEntitlementsData() {
        userFlow.emit(entitlementsDataProvider.getLoginEntitlements())
    }

    override fun onNYTUser(): Flow<NYTUser> =
        userFlow.asSharedFlow().map {
            // A null regiId maps to 0 and a null advertisingId maps to an empty string.
            NYTUser(
                cookie = it.nyts,
                regiId = it.regiId ?: 0,
                advertisingId = it.advertisingId ?: ""
            )
        }
}
