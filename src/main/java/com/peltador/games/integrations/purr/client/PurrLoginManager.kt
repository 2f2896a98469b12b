/*
 * Keeps GamesPurrClient told whether the user is signed out by collecting the subauth data
 * provider's stream in the application scope once start() is called.
 */
package com.peltador.games.integrations.purr.client

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.purr.provider.PurrSubauthDataProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class PurrLoginManager @Inject constructor(
    private val purrClient: GamesPurrClient,
    private val purrSubauthDataProvider: PurrSubauthDataProvider,
    private val applicationScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Each call launches another collector, and an exception logged by catch ends that collection.
     */
    fun start() {
        // flowOn moves only the upstream observeData() work onto ioDispatcher, while onEach and
        // catch run in applicationScope's context.
        purrSubauthDataProvider.observeData()
            .flowOn(ioDispatcher)
            .onEach {
                // A null or empty regiID() counts as signed out, so "" gives true.
                val isSignedOut = purrSubauthDataProvider.regiID().isNullOrEmpty()
                purrClient.activeUserHasChanged(isSignedOut)
            }
            .catch { e -> NYTLogger.e(e, "Error handling purr user change") }
            .launchIn(applicationScope)
    }
}
