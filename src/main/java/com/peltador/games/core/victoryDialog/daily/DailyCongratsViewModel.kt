/*
 * Builds the state of the daily puzzle victory dialog and sends its analytics events. Arguments
 * are read lazily from the SavedStateHandle. A subscription flow, a first-midi-title flow and a
 * stats flow are combined into one nullable state, which stays null until stats exist. Stats load
 * eagerly when the ViewModel is created and load again after a remote fetch succeeds. The tracking
 * methods read the same arguments, and the screen impression waits for the first non-null stats
 * before it sends anything.
 */
package com.peltador.games.core.victoryDialog.daily

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardProvider
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.victoryTypeFor
import com.peltador.games.core.victoryDialog.isFamilyWeekVisible
import com.peltador.games.core.victoryDialog.pageSourceFor
import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.games.data.library.repositories.stats.daily.DailyStreak
import com.peltador.games.data.library.repositories.stats.daily.DailyVictoryStats
import com.peltador.games.data.library.repositories.stats.daily.DailyVictoryStatsUseCase
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryImpressionType
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.DeltaTimeDifference
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryGoldStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryMidiCTAInteraction
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.AppEntitlements
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DailyCongratsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val entitlements: AppEntitlements,
    val analyticsSink: AnalyticsEventSink,
    private val networkStatus: NetworkStatus,
    activePuzzleRepository: ActivePuzzlesRepository,
    private val victoryStatsUseCase: DailyVictoryStatsUseCase,
    private val sponsoredCollectionEventSender: SponsoredCollectionEventSender,
) : ViewModel() {
    /**
     * Each property reads its value from the fragment's arguments in savedStateHandle
     * (unnamed.DailyCongratsFieldReader); all but the collection id must be there.
     */
    private val savedMidiTitle by lazy { savedStateHandle.get<String>("puzzleId")!! }
    /**
     * The argument holds whole seconds. For example, 95 becomes a Duration of 1 minute 35 seconds,
     * which is later compared with the average time in whole seconds.
     */
    private val elapsedTime: Duration by lazy { Duration.ofSeconds(savedStateHandle.get<Long>("solution_time")!!) }
    private val isGoldStar by lazy { savedStateHandle.get<Boolean>("is_gold")!! }
    /**
     * The argument must be an ISO local date string (yyyy-MM-dd), or the first read throws.
     */
    private val puzzleDate: LocalDate by lazy { LocalDate.parse(savedStateHandle.get<String>("puzzle_publication")!!) }
    /**
     * This flag gates both the average time shown in the state and the time delta sent with the
     * gold star impression.
     */
    private val showAverageTime by lazy { savedStateHandle.get<Boolean>("not_cheated")!! }
    /**
     * When this is false, victoryTypeFor is told to hide streaks.
     */
    private val isNewStreak by lazy { savedStateHandle.get<Boolean>("is_solve_data_fresh")!! }
    /**
     * This value is nullable. When it is absent, onCollectionImpression sends nothing and the card
     * builder receives null.
     */
    private val sponsoredCollectionId by lazy { savedStateHandle.get<String>("collectionId") }

    /**
     * onStart seeds the current subscription value, so combine can produce a state before the
     * entitlements flow emits. distinctUntilChanged stops repeated values from rebuilding the
     * state.
     */
    private val subscriberFlow = entitlements.entitlementsFlow
        .map { it.isSubscribed }
        .onStart { emit(entitlements.isSubscribed()) }
        .distinctUntilChanged()

    /**
     * Seeding null lets the state build before the repository emits. After that, the value is the
     * title of the first midi crossword, or null when there is none.
     */
    private val midiTitleFlow: Flow<String?> = activePuzzleRepository.activePuzzles
        .map { it?.midiCrosswords?.firstOrNull()?.title }
        .onStart { emit(null) }

    /**
     * Any failure from getVictoryStats is replaced by stats with no average and a horizontal
     * streak of 0. This means every emission of victoryStats after the initial null is non-null.
     */
    private suspend fun loadVictoryStats(): DailyVictoryStats {
        return runCatching {
            victoryStatsUseCase.getVictoryStats(puzzleDate)
        }
            .getOrElse {
                // unable to load victory stats
                DailyVictoryStats(
                    averageTime = null,
                    streak = DailyStreak.Horizontal(0)
                )
            }
    }

    /**
     * The flow first emits the stats loaded for puzzleDate. It then awaits fetchStats and, only on
     * success, loads and emits them again. On failure, the first value stays. Eager sharing starts
     * this work at construction, before any UI collects.
     */
    val victoryStats: StateFlow<DailyVictoryStats?> = flow {
        emit(loadVictoryStats())

        victoryStatsUseCase
            .fetchStats()
            .mapCatching { /* If successful, the value is ignored */ }
            .fold(
                onSuccess = { emit(loadVictoryStats()) },
                onFailure = { /* something went wrong */ }
            )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The victory dialog state for the given inputs and victory stats loaded from the
     * [DailyVictoryStatsUseCase] for UI to display stats model.
     */
    val state: StateFlow<DailyCongratsState?> = combine(
        subscriberFlow,
        midiTitleFlow,
        victoryStats
    ) { isSubscriber, midiTitle, stats ->
        stats?.let {
            // The state flow only runs while collected (WhileSubscribed) and reads null before
            // then. Each emission of any source rebuilds the whole state.
            val currentStreak = it.streak
            val familyWeekFlag = FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek)
            // The Family Week promotion is shown only when the flag is on and the user is not
            // subscribed. Any other case falls back to the standard promotion, which carries the
            // midi title and may be null.
            val promoState = if (familyWeekFlag && !isSubscriber) {
                PromotionState.CrosswordFamilyWeek(
                    listOf(CrosswordType.MINI, CrosswordType.MIDI)
                )
            } else {
                PromotionState.Standard(midiTitle)
            }
            // Connectivity is read once per rebuild rather than observed. A change in network
            // status alone does not produce a new state.
            DailyCongratsState(
                victoryType = victoryTypeFor(
                    streakCount = currentStreak.count,
                    isOffline = !networkStatus.isConnected(),
                    hideStreaks = !isNewStreak,
                    isGoldStar = isGoldStar
                ),
                solutionTime = elapsedTime,
                averageTime = if (showAverageTime) stats.averageTime else null,
                puzzleDayOfWeek = savedStateHandle.get<Int>("puzzle_day_of_week")!!,
                isVerticalStreak = currentStreak is DailyStreak.Vertical,
                promotion = promoState,
                sponsoredCollection = SponsoredCollectionCardProvider.buildCardState(
                    collectionId = sponsoredCollectionId,
                    isSubscriber = isSubscriber
                )
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The value returned comes from the "puzzleId" argument, and reading it throws if that
     * argument is missing.
     */
    fun getMidiTitle(): String {
        return savedMidiTitle
    }

    /**
     * An impression is sent only when a collection id was passed. It pairs that id with the
     * "puzzleId" argument value.
     */
    fun onCollectionImpression() {
        sponsoredCollectionId?.let {
            sponsoredCollectionEventSender.sendKeepPlayingImpression(SponsoredCollectionEventGameType.GamePage, savedMidiTitle, it)
        }
    }

    /**
     * Track the CTA click based on crossword type promoted by the CTA, and whether the CTA
     * was being promoted as part of a Crossword Family Week promotion.
     */
    fun trackCtaClick(type: CrosswordType, pageMeta: ET2PageMeta) {
        // Visibility is decided from entitlements at click time, independently of the promotion
        // held in state.
        val familyWeekVisible = isFamilyWeekVisible(entitlements)

        // When Family Week is visible, every type, including MIDI, is reported as a Family Week
        // interaction. A MIDI-specific event is never sent in that case.
        if (familyWeekVisible) {
            // for Family Week, the source is ALWAYS the daily victory modal, and the target is dependent
            // on the type promoted by the CTA
            analyticsSink.send(
                VictoryCFWCTAInteraction(
                    pageMeta,
                    CrosswordType.DAILY.pageSourceFor(),
                    type.pageSourceFor(),
                )
            )
        } else if (type == CrosswordType.MIDI) {
            // otherwise track midi if that's the type showing the CTA
            analyticsSink.send(
                VictoryMidiCTAInteraction(
                    pageMeta = pageMeta,
                )
            )
        }
    }

    /**
     * Track the screen based on whether it was celebrating a gold star complete or
     * just a blue star complete.
     */
    fun onScreenImpression(pageMeta: ET2PageMeta) {
        // The work is launched so it can suspend until stats are available, without blocking the
        // caller.
        viewModelScope.launch {
            // The stats used are whichever non-null value is current when this resumes, usually
            // the first local load rather than the refreshed one.
            val stats = victoryStats.filterNotNull().first()
            // If the average time is hidden or missing, no delta is sent. For example, an elapsed
            // time of 95 seconds with an average of 120 seconds gives DeltaTimeDifference(95,
            // 120).
            val deltaTime = if (showAverageTime) {
                stats.averageTime
            } else {
                null
            }?.let {
                DeltaTimeDifference(elapsedTime.seconds, it.seconds)
            }

            // The gold star event carries the streak count and the delta. The blue star event
            // carries neither, only the DAILY game type.
            if (isGoldStar) {
                analyticsSink.send(
                    VictoryGoldStarImpression(pageMeta, stats.streak.count, deltaTime)
                )
            } else {
                analyticsSink.send(
                    VictoryBlueStarImpression(
                        pageMeta = pageMeta,
                        gameType = VictoryImpressionType.DAILY
                    )
                )
            }
        }
    }

}
