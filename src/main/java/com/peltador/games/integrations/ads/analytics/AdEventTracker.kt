package com.peltador.games.integrations.ads.analytics

import com.peltador.android.ads.core.analytics.models.AdEvent
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.ads.AdEventAsset
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.internal.common.coroutines.ApplicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AdEventAssetFactory

/**
 * Sends the ad library's video events to the event tracker as video ad assets, on the page that
 * is open. It collects from its creation (the application injects it) for the life of the app.
 */
@Singleton
class AdEventTracker @Inject constructor(
    adEvents: MutableSharedFlow<AdEvent>,
    private val et2Scope: ET2Scope,
    @ApplicationScope scope: CoroutineScope,
) {
    init {
        scope.launch {
            adEvents.collect { event ->
                // The variants of AdEventAssetFactory: play, pause, mute, unmute, playback, quartile.
                val variant = when (event) {
                    is AdEvent.VideoPlay -> 0
                    is AdEvent.VideoPause -> 1
                    is AdEvent.VideoMute -> 2
                    is AdEvent.VideoUnmute -> 3
                    is AdEvent.VideoPlayback -> 4
                    is AdEvent.VideoPlaybackPercent -> 5
                    else -> return@collect
                }
                sendVideoEvent(AdEventAssetFactory(event, variant))
            }
        }
    }

    private fun sendVideoEvent(asset: () -> Any?) {
        et2Scope.trackEvent(EventSubject.Interaction(), assetType = asset() as AdEventAsset)
    }
}
