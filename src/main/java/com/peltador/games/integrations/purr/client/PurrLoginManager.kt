package com.peltador.games.integrations.purr.client

import com.peltador.android.logger.Logger
import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.scheduling.DefaultIoScheduler

/**
 * Receives Subauth login changes
 * and passes those on to the [GamesPurrClient]
 */
class PurrLoginManager(
    private val client: GamesPurrClient,
    private val dataProvider: PurrSubauthDataProvider,
    private val scope: CoroutineScope,
    private val ioScheduler: DefaultIoScheduler
) {
    /**
     * Each call starts a new collection in scope, so calling it twice doubles the updates.
     */
    fun start() {
        dataProvider
            .loginFlow
            .flowOn(ioScheduler)
            .onEach {
                // A null or empty subauth id counts as logged out; the id is read fresh on each
                // login emission.
                val isLoggedOut = dataProvider.getSubauthId().isNullOrEmpty()
                // Catch sits after onEach, so a failure here is logged and ends collection.
                client.activeUserHasChanged(isLoggedOut)
            }
            .catch { error ->
                Logger.error(error)
            }
            .launchIn(scope)
    }
}
