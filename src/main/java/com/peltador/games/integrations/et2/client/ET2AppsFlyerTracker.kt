/*
 * Receives the event proxy and the subscription data provider by injection but declares no
 * members.
 */
package com.peltador.games.integrations.et2.client

import com.peltador.games.integrations.et2.provider.SubauthET2DataProvider
import javax.inject.Inject

class ET2AppsFlyerTracker @Inject constructor(
    private val proxy: ET2Proxy,
    private val dataProvider: SubauthET2DataProvider,
)
