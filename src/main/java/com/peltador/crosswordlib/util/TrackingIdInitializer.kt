/*
 * Reads the advertising ID off the caller's thread and uses it to log in to the subscription
 * client through a cookie.
 */
package com.peltador.crosswordlib.util

import com.peltador.games.integrations.subauth.library.api.SubauthClient
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackingIdInitializer(
    private val applicationScope: CoroutineScope,
    private val subauthClient: SubauthClient,
    val advertisingId: Single<String>
) {
    fun initTrackingId() {
        applicationScope.launch {
            // blockingGet holds this coroutine's thread until the Single emits, and an error from
            // the Single is thrown here.
            advertisingId.blockingGet()?.let {
                subauthClient.loginWithCookie(it)
            }
        }
    }
}
