package com.peltador.games.core.util

import com.peltador.games.integrations.subauth.library.SubauthClientImpl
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
            // Blocks the launched coroutine until the Single emits; nothing is verified when the
            // result is null.
            val trackingId = trackingIdSingle.blockingGet()
            trackingId?.let { id ->
                (subauthClient as SubauthClientImpl)
                    .userClient
                    .verifyCode(id)
            } ?: return@launch
        }
    }
}
