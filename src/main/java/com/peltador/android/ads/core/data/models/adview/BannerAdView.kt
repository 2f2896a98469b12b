/*
 * Wraps a loaded Ad Manager banner view and exposes its response identifiers. When the ad carries
 * video, it turns the SDK's video lifecycle callbacks into VideoControlEvent emissions, a seconds
 * counter and calls on an analytics handler that is created on demand. The counter runs in a
 * coroutine between play and pause or end. It feeds the handler through the VideoProgressTracker
 * built in initVideoEventHandler. Until that method is called, callbacks still emit events and
 * drive the timer but skip analytics. App events from the view go to a BannerAppEventListener that
 * is given this wrapper.
 */
package com.peltador.android.ads.core.data.models.adview

import android.view.ViewGroup
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.peltador.android.ads.core.analytics.VideoLifecycleEventHandler
import com.peltador.android.ads.core.analytics.VideoProgressTracker
import com.peltador.android.ads.core.data.models.AdType
import com.peltador.android.ads.core.data.models.VideoControlEvent
import com.peltador.android.ads.core.data.utils.creativeId
import com.peltador.android.ads.core.data.utils.lineItemId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.peltador.android.ads.core.analytics.models.AdEvent
import unnamed.BannerAppEventListener

class BannerAdView(
    adView: AdManagerAdView,
    private val eventFlow: MutableSharedFlow<AdEvent>,
    val adUnitId: String,
    val pageId: String,
    val customTargeting: LinkedHashMap<String, Any>
) : BaseAdView {

    /**
     * The view is held as a ViewGroup, so the getters below cast it back to AdManagerAdView to
     * reach responseInfo.
     */
    val view: ViewGroup = adView

    var adType: AdType = AdType.DisplayAd

    /**
     * Returns the creativeId extension value of responseInfo, or null when the cast or
     * responseInfo yields null.
     */
    val responseId: String?
        get() = (view as? AdManagerAdView)?.responseInfo?.creativeId

    /**
     * Returns the lineItemId extension value of responseInfo, or null when the cast or
     * responseInfo yields null.
     */
    val mediationAdapterClassName: String?
        get() = (view as? AdManagerAdView)?.responseInfo?.lineItemId

    private var progressTimerJob: Job? = null
    /**
     * Total playing time counted by the timer; it is never reset here, so it keeps accumulating
     * across pause and resume.
     */
    private var elapsedMillis = 0L
    /**
     * Elapsed whole seconds derived from elapsedMillis, for example 2500 ms gives 2.
     */
    private val progressState = MutableStateFlow(0)
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private var eventHandler: VideoLifecycleEventHandler? = null
    /**
     * replay = 1 keeps the latest control event, so a collector that subscribes later first
     * receives the current playback state.
     */
    private val mutableVideoEvents: MutableSharedFlow<VideoControlEvent> = MutableSharedFlow(replay = 1)
    /**
     * Exposes the same mutable flow, so outside code can also emit into it.
     */
    val videoEvents: MutableSharedFlow<VideoControlEvent> = mutableVideoEvents

    init {
        // checks if the ad has video content
        if (adView.videoController.hasVideoContent()) {
            adView.videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {

                /**
                 * Called when the video has ended playing.
                 */
                override fun onVideoEnd() {
                    mutableVideoEvents.tryEmit(VideoControlEvent.VideoCompleted)
                    // Cancelling and clearing the job stops counting, but elapsedMillis keeps its
                    // value for the next play.
                    progressTimerJob?.cancel()
                    progressTimerJob = null
                    eventHandler?.onVideoEnd()
                    super.onVideoEnd()
                }

                /**
                 * Called when muted state changes.
                 */
                override fun onVideoMute(isMuted: Boolean) {
                    eventHandler?.onVideoMute(isMuted)
                    super.onVideoMute(isMuted)
                }

                /**
                 * Called when the video has been paused.
                 */
                override fun onVideoPause() {
                    mutableVideoEvents.tryEmit(VideoControlEvent.VideoPaused)
                    progressTimerJob?.cancel()
                    progressTimerJob = null
                    eventHandler?.onVideoPause()
                    super.onVideoPause()
                }

                /**
                 * Called when the video has started playing.
                 */
                override fun onVideoPlay() {
                    mutableVideoEvents.tryEmit(VideoControlEvent.VideoPlaying)
                    // A timer starts only when none is running, so repeated play callbacks don't
                    // launch parallel counters that would add time twice.
                    if (progressTimerJob == null || !progressTimerJob!!.isActive) {
                        progressTimerJob = coroutineScope.launch {
                            // Each 100 ms tick adds 100 ms; after 25 ticks elapsedMillis is 2500
                            // and progressState becomes 2.
                            delay(100L)
                            while (true) {
                                elapsedMillis += 100L
                                progressState.value = (elapsedMillis / 1000L).toInt()
                                delay(100L)
                            }
                        }
                    }
                    eventHandler?.onVideoPlay()
                    super.onVideoPlay()
                }

                /**
                 * Called when the video has started playing for the first time.
                 */
                override fun onVideoStart() {
                    eventHandler?.onVideoStart()
                    super.onVideoStart()
                }
            }
        }
        // Set whether or not the ad has video content.
        adView.appEventListener = BannerAppEventListener(this)
    }

    internal fun initVideoEventHandler(durationSeconds: Int) {
        // Only the first call builds the handler, so a duration passed on a later call is ignored.
        if (eventHandler == null) {
            val videoProgressTracker = object : VideoProgressTracker {
                // Read-only view of progressState, so the handler sees the seconds but cannot
                // change them.
                private val progressFlow: Flow<Int> = progressState.asStateFlow()
                override fun getProgressUpdates(): Flow<Int> = progressFlow
                override fun getDuration() = durationSeconds.toFloat()
            }
            // responseId and mediationAdapterClassName are read at this moment and passed as
            // values, so later changes to the response don't reach the handler.
            eventHandler = VideoLifecycleEventHandler(
                adUnitId, pageId, customTargeting, responseId,
                mediationAdapterClassName, videoProgressTracker, eventFlow
            )
        }
    }

}
