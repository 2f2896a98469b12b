package com.peltador.games.integrations.subauth.client

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.games.integrations.et2.client.ET2Proxy

/**
 * The analytics of the store's in-app messages (a subscription's payment problem shown by the
 * store), sent through the ET2 scope and proxy it holds. SubauthBridgeModule makes the one
 * instance.
 */
class InAppMessageAnalyticsHelper(
    private val scope: ET2SimpleScope,
    private val et2Proxy: ET2Proxy,
)
