package com.peltador.games.core.util

import com.peltador.games.integrations.subauth.library.api.SubauthClient
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackingIdInitializer @Inject constructor(
    val scope: CoroutineScope,
    val subauthClient: SubauthClient,
    val trackingIdSingle: Single<String>,
) {

    fun initTrackingId() {
        scope.launch {
            // Blocks the launched coroutine until the Single emits; nothing is stored when the
            // result is null.
            trackingIdSingle.blockingGet()?.let { subauthClient.setTrackingId(it) }
        }
    }
}
