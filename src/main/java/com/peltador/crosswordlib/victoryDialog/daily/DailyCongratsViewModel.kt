/*
 * Builds the daily victory dialog's state from navigation arguments in SavedStateHandle plus the
 * live subscription status, and sends analytics events for the dialog's impressions and taps.
 * Arguments are read lazily, so a missing required key throws on first use rather than at
 * construction. congratsState turns each distinct subscription value into a new
 * DailyCongratsState, and the track methods read the same lazy values.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.gamevictory.DailyVictorySubscribeInteraction
import com.peltador.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryImpressionType
import com.peltador.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.analytics.base.events.gamevictory.VictorySpellingBeeImpression
import com.peltador.analytics.base.events.gamevictory.daily.DeltaTimeDifference
import com.peltador.analytics.base.events.gamevictory.daily.VictoryArchiveCTAInteraction
import com.peltador.analytics.base.events.gamevictory.daily.VictoryDailySpellingBeeCTAInteraction
import com.peltador.analytics.base.events.gamevictory.daily.VictoryGoldStarImpression
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import dagger.hilt.android.lifecycle.HiltViewModel
import com.peltador.games.core.victoryDialog.components.VictoryType
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
internal class DailyCongratsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val appEntitlements: AppEntitlements,
    private val analyticsObserver: AnalyticsEventSink,
) : ViewModel() {

    /**
     * The !! makes puzzleId required, so the archive, share and subscribe events throw if the
     * argument is absent.
     */
    private val puzzleId: String by lazy {
        savedStateHandle.get<String>("puzzleId")!!
    }

    private val streakCount: Int by lazy {
        savedStateHandle.get<Int>("streak_count")!!
    }

    /**
     * Read as Number so either an Int or a Long argument works; for example 95 becomes a 95-second
     * Duration.
     */
    private val solutionTime: Duration by lazy {
        Duration.ofSeconds(
            savedStateHandle.get<Number>("solution_time")!!.toLong(),
        )
    }

    /**
     * Optional: an absent key yields null, which hides the comparison and drops the time
     * difference from the gold impression.
     */
    private val averageTime: Duration? by lazy {
        savedStateHandle.get<Long>("average_time")?.let(Duration::ofSeconds)
    }

    private val isGoldStar: Boolean by lazy {
        savedStateHandle.get<Boolean>("is_gold")!!
    }

    // Starts with the current subscription status, then follows entitlement changes.
    private val subscriberFlow: Flow<Boolean> = appEntitlements
        .entitlementsFlow
        .map { it.isSubscribed }
        .onStart { emit(appEntitlements.isSubscribed()) }

    /**
     * Stays null until the first subscription value arrives, and WhileSubscribed stops following
     * entitlements when nothing collects. distinctUntilChanged rebuilds the state only when the
     * status flips.
     */
    val congratsState: StateFlow<DailyCongratsState?> = subscriberFlow
        .distinctUntilChanged()
        .map { isSubscriber ->
            DailyCongratsState(
                victoryType = if (isGoldStar) {
                    // Only gold victories carry the streak count; blue ones carry none.
                    VictoryType.GoldVictoryType(streakCount)
                } else {
                    VictoryType.BlueVictoryType
                },
                solutionTime = solutionTime,
                averageTime = averageTime,
                showSubscriptionPromotion = !isSubscriber,
                puzzleDayOfWeek = savedStateHandle
                    .get<Number>("puzzle_day_of_week")!!
                    .toInt(),
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = null)

    fun trackArchiveClick(pageMeta: ET2PageMeta) {
        analyticsObserver.send(VictoryArchiveCTAInteraction(pageMeta, puzzleId))
    }

    fun trackVictoryImpression(pageMeta: ET2PageMeta) {
        // A local copy of the lazy property lets the null check smart-cast it below.
        val averageTime = averageTime
        // Difference exists only with an average; for example, 300 s solved against a 240 s
        // average gives DeltaTimeDifference(300, 240).
        val diff = if (averageTime != null) {
            DeltaTimeDifference(
                solutionTime.seconds,
                averageTime.seconds,
            )
        } else null
        // Gold impressions carry the streak and time difference; blue ones carry only the DAILY
        // impression type.
        if (isGoldStar) {
            analyticsObserver.send(VictoryGoldStarImpression(pageMeta, streakCount, diff))
        } else {
            analyticsObserver.send(VictoryBlueStarImpression(pageMeta, VictoryImpressionType.DAILY))
        }
    }

    fun trackShareClick(pageMeta: ET2PageMeta) {
        analyticsObserver.send(VictoryShareInteraction.create(puzzleId, pageMeta))
    }

    fun trackSpellingBeeImpression(pageMeta: ET2PageMeta) {
        analyticsObserver.send(VictorySpellingBeeImpression.create(pageMeta))
    }

    fun trackSpellingBeeClick(pageMeta: ET2PageMeta) {
        analyticsObserver.send(VictoryDailySpellingBeeCTAInteraction(pageMeta))
    }

    fun trackSubscribeClick(pageMeta: ET2PageMeta) {
        analyticsObserver.send(DailyVictorySubscribeInteraction(pageMeta, puzzleId))
    }
}
