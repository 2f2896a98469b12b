/*
 * Turns ad app events from the Google ad SDK into video state on a banner ad view. onAppEvent maps
 * the event name and its payload to a VideoControlEvent or a VideoEvent. A duration or an init
 * event rewrites adView.adType and starts its video event handler with the duration, while control
 * events are emitted on adView.videoEvents. Events with other names are dropped, as are
 * flexVideoEvent payloads that are neither a known word nor an integer.
 */
package unnamed

import com.google.android.gms.ads.admanager.AppEventListener
import com.peltador.android.ads.core.data.models.AdType
import com.peltador.android.ads.core.data.models.VideoControlEvent
import com.peltador.android.ads.core.data.models.VideoEvent
import com.peltador.android.ads.core.data.models.adview.BannerAdView
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import timber.log.Timber

class BannerAppEventListener(@JvmField val adView: BannerAdView) :
    AppEventListener {
    @OptIn(ExperimentalStdlibApi::class)
    override fun onAppEvent(name: String, info: String) {
        // Example: flexVideoEvent with "30" becomes VideoDuration(30), "play" and "playing" both
        // become VideoPlaying, and "abc" gives null, so nothing is done.
        val event: Any? = when (name) {
            "flexVideoEvent" -> {
                when (info) {
                    "complete" -> VideoControlEvent.VideoCompleted
                    "playing", "play" -> VideoControlEvent.VideoPlaying
                    "pause" -> VideoControlEvent.VideoPaused
                    else -> info.toIntOrNull()?.let { VideoEvent.VideoDuration(it) }
                }
            }
            "flexVideoInit" -> {
                // The payload is JSON; unparsable input falls back to a non-premium video of no
                // known length that can be skipped at once.
                try {
                    val moshi = Moshi.Builder().build()

                    // Moshi's fromJson returns null for a JSON null literal, and that null is then
                    // ignored like an unknown event.
                    val jsonAdapter = moshi.adapter<VideoEvent.VideoInitialized>()

                    jsonAdapter.fromJson(info)
                } catch (e: Exception) {
                    Timber.e(e)
                    VideoEvent.VideoInitialized(isPremium = false, duration = 0, skipTimer = 0)
                }
            }
            else -> null
        }
        if (event != null) {
            if (event is VideoEvent.VideoDuration) {
                // A duration keeps an existing video ad type, so premium and skip values set by an
                // earlier init event survive. Otherwise it creates a non-premium video ad with no
                // skip timer.
                if (adView.adType !is AdType.VideoAd) {
                    adView.adType = AdType.VideoAd(false, event.duration, null)
                }
                adView.initVideoEventHandler(event.duration)
            } else if (event is VideoEvent.VideoInitialized) {
                adView.adType = AdType.VideoAd(
                    event.isPremium,
                    event.duration,
                    event.skipTimer
                )
                adView.initVideoEventHandler(event.duration)
            } else {
                // Every other non-null event is a VideoControlEvent, because only those come from
                // the when above. tryEmit does not suspend, and its Boolean result is not checked.
                adView.videoEvents.tryEmit(event as VideoControlEvent)
            }
        }
    }
}
