/*
 * Checks that AdEventTracker, fed from a shared flow of ad events, passes video events to an ET2
 * scope as video asset types and sends nothing for other events. The stub scope records only the
 * assetType of each trackEvent call. Its client getter throws, so the test also fails if the
 * tracker reaches for the client.
 */
package com.peltador.games.integrations.ads.analytics

import com.peltador.android.ads.core.analytics.models.AdEvent
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.eventtracker.model.ads.AdEventAsset
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdEventTrackerTest {
    private val sent = mutableListOf<Mappable?>()
    private val scope = object : ET2Scope {
        override val client: ET2SinglePageClient get() = throw UnsupportedOperationException()
        override fun trackEvent(
            eventSubject: EventSubject,
            commentType: Mappable?,
            assetType: Mappable?,
            eventParams: () -> Map<String, Any>,
        ) {
            sent += assetType
        }
    }

    @Test
    fun videoEventsGoToEt2AsVideoAssetsAndOthersAreNotSent() = runBlocking {
        val events = MutableSharedFlow<AdEvent>()
        // The tracker is only constructed, so it must start collecting there. The flow has no
        // replay, so an emit made before any collector is lost. With Dispatchers.Unconfined, each
        // emit below is handled in this thread before the next line runs.
        AdEventTracker(events, scope, CoroutineScope(Dispatchers.Unconfined))
        val extras = mapOf("pos" to "intsl", "other" to 1)

        // The 50 here and the 2 below reach the assets as Quartile(50, extras) and Playback(2,
        // extras), carrying the same extras map.
        events.emit(AdEvent.VideoPlaybackPercent("intsl", null, null, null, 50, extras))
        // AdRequest is not a video event, so it leaves no entry in sent.
        events.emit(AdEvent.AdRequest("intsl", null, mutableMapOf()))
        events.emit(AdEvent.VideoPlayback("intsl", null, null, null, 2, extras))

        assertEquals(
            listOf(
                AdEventAsset.VideoAdEventAsset.Quartile(50, extras),
                AdEventAsset.VideoAdEventAsset.Playback(2, extras),
            ),
            sent,
        )
    }
}
