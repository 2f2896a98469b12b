/*
 * Drives an interstitial ad screen for one ad position. It collects the repository's cached ad and
 * maps each state into a view state that is exposed read-only as viewState. For a video ad it sets
 * a skip countdown and follows the player's pause, play and complete events to pause or clear that
 * countdown. The response being shown is kept in adResponse so that the show and skip methods can
 * emit analytics events, and skip clears it afterwards.
 */
package com.peltador.android.ads.interstitial.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.ads.core.analytics.models.AdEvent
import com.peltador.android.ads.core.data.models.AdState
import com.peltador.android.ads.core.data.models.AdType
import com.peltador.android.ads.core.data.models.VideoControlEvent
import com.peltador.android.ads.core.data.repositories.AdRepository
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.ui.models.AdViewState
import com.peltador.android.ads.interstitial.settings.InterstitialAdSettings
import com.peltador.android.ads.interstitial.targeting.InterstitialAdTargeting
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository, event flow and settings, and the caller passes adPosition through
 * the assisted factory.
 */
@HiltViewModel(assistedFactory = InterstitialViewModel.InterstitialViewModelFactory::class)
class InterstitialViewModel @AssistedInject constructor(
    @Assisted val adPosition: String,
    private val repository: AdRepository,
    private val adEventSharedFlow: MutableSharedFlow<AdEvent>,
    private val adSettings: InterstitialAdSettings,
) : ViewModel() {

    /**
     * skipTimer is a whole number of seconds, where 0 means no countdown; skipTimerDelayMillis is
     * the tick interval and is set to one second once an ad is visible.
     */
    data class InterstitialAdViewState(
        val adState: AdViewState?,
        val skipTimer: Int,
        val skipTimerDelayMillis: Duration,
        val isTimerPaused: Boolean,
    )

    /**
     * Starts with no ad, no countdown and the timer running.
     */
    private val viewStateFlow: MutableStateFlow<InterstitialAdViewState> = MutableStateFlow(
        InterstitialAdViewState(
            adState = null,
            skipTimer = 0,
            skipTimerDelayMillis = Duration.ZERO,
            isTimerPaused = false,
        ),
    )

    val viewState: StateFlow<InterstitialAdViewState> = viewStateFlow
    /**
     * At most one auto-resume is pending; each new video event cancels or replaces it.
     */
    private var autoResumeJob: Job? = null
    /**
     * Set when an ad becomes visible and read by both metric methods.
     */
    private var adResponse: AdState.AdResponse? = null

    init {
        viewModelScope.launch {
            // Holds the collector for the current ad's video events so that it can be replaced
            // when a newer ad arrives.
            var videoControlEventsJob: Job? = null

            // collectLatest cancels the block in progress on each new emission, but jobs launched
            // on viewModelScope are not its children, so they are cancelled by hand.
            repository.observeCachedAd(adPosition = adPosition).collectLatest { state ->

                val adViewState = when (state) {
                    is AdState.Loading -> AdViewState.Loading
                    is AdState.AdResponse -> AdViewState.Visible(state.adView)
                    is AdState.AdFailure, is AdState.EmptyAd -> AdViewState.Unfilled
                }

                // Loading falls into the else branch and leaves the state unchanged.
                when (adViewState) {
                    is AdViewState.Visible -> {
                        // Visible only comes from an AdResponse, so this cast always succeeds
                        // here.
                        adResponse = state as? AdState.AdResponse
                        // The cached entry for this position is cleared once its response has been
                        // taken.
                        repository.clearCache(adPosition = adPosition)
                        val adView = adViewState.adView

                        val skipTimer = when (val type = adView.adType) {
                            is AdType.VideoAd -> {
                                val maxSkipTimer = adSettings.overridePreferences.maxSkipTimer
                                // An explicit skip timer on the ad wins. Otherwise the timer is
                                // the shorter of the video length and the cap, e.g. a 12 second
                                // video with no override gives min(12, 5) = 5.
                                // A video of unknown length gets the cap.
                                type.skipTimer ?: (maxSkipTimer ?: DEFAULT_MAX_SKIP_TIMER_SECONDS).let { cap ->
                                    minOf(type.duration ?: cap, cap)
                                }
                            }

                            else -> 0
                        }

                        // copy keeps the current isTimerPaused value.
                        viewStateFlow.update {
                            it.copy(
                                adState = adViewState,
                                skipTimer = skipTimer,
                                skipTimerDelayMillis = 1.seconds
                            )
                        }

                        // Stops events from an earlier ad view from driving the new ad's timer.
                        videoControlEventsJob?.cancel()
                        videoControlEventsJob = viewModelScope.launch {
                            adView.videoEvents.collect { videoControlEvent ->
                                when (videoControlEvent) {
                                    is VideoControlEvent.VideoPaused -> {
                                        // For example, a pause with no later play event unpauses
                                        // the timer after 4 seconds; a new pause restarts that
                                        // wait.
                                        viewStateFlow.update { it.copy(isTimerPaused = true) }
                                        autoResumeJob?.cancel()
                                        // Resume the skip timer automatically if playback stays paused
                                        autoResumeJob = viewModelScope.launch {
                                            delay(4.seconds)
                                            viewStateFlow.update { it.copy(isTimerPaused = false) }
                                        }
                                    }

                                    is VideoControlEvent.VideoCompleted -> {
                                        // Completion ends the countdown at 0 and drops any pending
                                        // resume, so the timer cannot unpause afterwards.
                                        autoResumeJob?.cancel()
                                        autoResumeJob = null
                                        viewStateFlow.update { it.copy(skipTimer = 0) }
                                    }

                                    is VideoControlEvent.VideoPlaying -> {
                                        // Playing unpauses at once, and the pending resume becomes
                                        // redundant.
                                        autoResumeJob?.cancel()
                                        autoResumeJob = null
                                        viewStateFlow.update { it.copy(isTimerPaused = false) }
                                    }
                                }
                            }
                        }
                    }

                    is AdViewState.Unfilled -> {
                        // Only adState changes, so any earlier skip timer values are kept.
                        viewStateFlow.update { it.copy(adState = adViewState) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Does nothing before an ad is visible or after skip has cleared the response.
     */
    fun submitInterstitialAdShowMetric() {
        val adState = adResponse ?: return
        // Emitting inside a launch lets callers invoke this method without suspending.
        viewModelScope.launch {

            // The targeting may be null, and then pageType and extras are both null.
            val targeting = adState.targetingOf()

            val onShowEvent = AdEvent.OnShow(
                pos = adState.position,
                pageType = targeting?.getValue(ViewTargetingKeys.ContentType),
                creativeId = adState.adView.responseId,
                lineItemId = adState.adView.mediationAdapterClassName,
                extras = targeting?.getTargetingFor(adState.position),
            )

            adEventSharedFlow.emit(onShowEvent)
        }
    }

    private fun submitInterstitialAdSkipMetric(adState: AdState.AdResponse) {
        viewModelScope.launch {

            // Builds the same fields as the show event, so the two events can be matched by
            // position and creative.
            val targeting = adState.targetingOf()

            val userSkippedEvent = AdEvent.UserSkipped(
                pos = adState.position,
                pageType = targeting?.getValue(ViewTargetingKeys.ContentType),
                creativeId = adState.adView.responseId,
                lineItemId = adState.adView.mediationAdapterClassName,
                extras = targeting?.getTargetingFor(adState.position),
            )

            adEventSharedFlow.emit(userSkippedEvent)
        }
    }

    /** Reports a skip of the ad on show, if one is, then closes the dialog. */
    fun skip(dismiss: () -> Unit) {
        // The skip event is queued before the dialog closes.
        adResponse?.let { submitInterstitialAdSkipMetric(it) }
        // Cleared first, so a second call does not report the same response again.
        adResponse = null
        dismiss()
    }

    @AssistedFactory
    interface InterstitialViewModelFactory {
        /**
         * Hilt calls this to build the ViewModel with the given position.
         */
        fun create2(adPosition: String): InterstitialViewModel
    }

    /**
     * Returns the targeting of a response or a failure as InterstitialAdTargeting, and null for
     * every other state.
     */
    private fun AdState.targetingOf() = when (this) {
        is AdState.AdResponse -> adTargeting
        is AdState.AdFailure -> adTargeting
        else -> null
    } as InterstitialAdTargeting?

    private companion object {
        // Upper bound for a video ad's skip timer when no override is configured
        const val DEFAULT_MAX_SKIP_TIMER_SECONDS = 5
    }
}
