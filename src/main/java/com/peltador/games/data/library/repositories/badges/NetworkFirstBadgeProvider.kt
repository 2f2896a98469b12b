/*
 * Supplies badge definitions by asking the game network API first and, if that call throws,
 * decoding the copy bundled as a raw resource with the injected Json. Both paths run on the
 * injected IO dispatcher, so the caller's thread is not blocked by network or file reads.
 */
package com.peltador.games.data.library.repositories.badges

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import android.content.res.Resources
import com.peltador.games.data.library.R
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeDefinitions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

internal class NetworkFirstBadgeProvider @Inject constructor(
    private val gameNetworkAPI: GameNetworkAPI,
    private val resources: Resources,
    private val json: Json,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BadgeProvider {
    override suspend fun getBadgeDefinitions() = withContext(ioDispatcher) {
        // Fall back to the bundled definitions when the network request fails
        runCatching { gameNetworkAPI.getBadgeDefinitions() }.getOrElse {
            // The resource stream is closed by use whether decoding succeeds or throws, and a
            // decode failure propagates to the caller.
            resources.openRawResource(R.raw.badge_definitions).use { stream ->
                json.decodeFromStream<NetworkBadgeDefinitions>(stream)
            }
        }
    }
}
