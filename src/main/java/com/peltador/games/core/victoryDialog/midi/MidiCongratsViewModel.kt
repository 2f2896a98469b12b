/*
 * Builds the state for the Midi victory screen by combining five flows into one StateFlow: player
 * stats, whether crossword push is already subscribed, whether the push prompt was answered, the
 * week progress section, and whether the Crossword Family promotion applies. Player data is
 * emitted once from the local store and again after a streak sync, and that stream is shared
 * eagerly so the combined state and the week section both read it from a single run. The week
 * section is observed from the weekly progress prefetcher only for solve counts in
 * solvedCountRange with the MidiFirstStreak flag on; otherwise it is Hidden. Fragment arguments
 * are read lazily from SavedStateHandle, and reportPushChoice updates pushRequested, which makes
 * the state re-emit without the notification dialog.
 */
package com.peltador.games.core.victoryDialog.midi

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardProvider
import com.peltador.games.core.victoryDialog.common.SponsoredCollectionCardState
import com.peltador.games.core.victoryDialog.components.CongratsTitle
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.core.victoryDialog.components.victoryTypeFor
import com.peltador.games.core.victoryDialog.firstHalfLabels
import com.peltador.games.core.victoryDialog.isGoldCompleted
import com.peltador.games.core.victoryDialog.secondHalfLabels
import com.peltador.games.core.victoryDialog.toWeekAnalysis
import com.peltador.games.data.library.repositories.stats.all.midi.MidiPlayerDataUseCase
import com.peltador.games.data.library.repositories.stats.all.midi.MidiStreakStrategy
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiPlayerData
import com.peltador.games.data.library.repositories.weeklyprogress.WeekDayDomain
import com.peltador.games.data.library.repositories.weeklyprogress.WeeklyProgressResult
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressPrefetcher
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.designsystem.components.weekprogress.DayLabel
import com.peltador.games.designsystem.components.weekprogress.StreakEdge
import com.peltador.games.designsystem.components.weekprogress.WeekDayContentUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressDayUI
import com.peltador.games.designsystem.components.weekprogress.WeekProgressStatus
import com.peltador.games.designsystem.components.weekprogress.WeeklyProgressUIState
import com.peltador.games.designsystem.components.weekprogress.defaultWeekDays
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.compose.MidiAnalyticsEventSender
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventSender
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionTag
import com.peltador.games.integrations.subauth.AppEntitlements
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.shareIn

/**
 * pushSubscriptionManager is a plain constructor parameter, not a property, so it is only
 * reachable while viewState is being initialised.
 */
@HiltViewModel
class MidiCongratsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val analyticsEventSink: AnalyticsEventSink,
    private val midiPlayerDataUseCase: MidiPlayerDataUseCase,
    private val weeklyProgressPrefetcher: XWDWeeklyProgressPrefetcher,
    private val networkStatus: NetworkStatus,
    val midiAnalyticsEventSender: MidiAnalyticsEventSender,
    private val crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
    private val appEntitlements: AppEntitlements,
    val sponsoredCollectionEventSender: SponsoredCollectionEventSender,
    pushSubscriptionManager: PushSubscriptionManager,
) : ViewModel() {

    /**
     * The fragment's arguments (MidiVictoryFragment.newInstance), read on first use; all but the
     * collection id throw when absent. The source of the events is the puzzle id.
     */
    val source: String by lazy {
        checkNotNull(savedStateHandle.get<String>("com.peltador.games.integrations.et2.models.PUZZLE_ID"))
    }
    /**
     * Throws IllegalStateException on first read if "is_gold" is absent; passed to victoryTypeFor
     * as isGoldStar.
     */
    private val isGoldEligible: Boolean by lazy {
        checkNotNull(savedStateHandle.get<Boolean>("is_gold"))
    }
    /**
     * LocalDate.parse expects ISO yyyy-MM-dd and throws DateTimeParseException otherwise; this
     * date keys the weekly prefetcher and marks the selected day.
     */
    val todayDate: LocalDate by lazy {
        LocalDate.parse(checkNotNull(savedStateHandle.get<String>("PUBLISH_DATE")))
    }
    /**
     * Unlike the other arguments this may be null, and null is passed straight to the sponsored
     * card builder.
     */
    val sponsorId: String? by lazy {
        savedStateHandle.get<String>("collectionId")
    }
    /**
     * Only ever set to true, by reportPushChoice; being one of the combined flows, that change
     * rebuilds the view state.
     */
    private val pushRequested = MutableStateFlow(false)

    /** UI state for MIDI week progress section. */
    sealed interface MidiWeekProgressState {
        /** Progress section not shown. */
        data object Hidden : MidiWeekProgressState

        /** Progress data is loading. */
        data object Loading : MidiWeekProgressState

        /** Progress data loaded. */
        data class WeeklyData(val uiState: WeeklyProgressUIState) : MidiWeekProgressState
    }

    /**
     * Loading stays the value of viewState until each of the five combined flows has emitted at
     * least once.
     */
    sealed interface ViewState {
        data object Loading : ViewState

        data class CongratsData(
            val isMidiFirstSolve: Boolean,
            val showNotificationEducation: Boolean,
            val showNotificationDialog: Boolean,
            val titleStatus: CongratsTitle,
            val midiVictoryState: MidiVictoryState,
            val weekProgressState: MidiWeekProgressState,
            val showLeaderboard: Boolean,
            val promotion: PromotionState,
            val sponsoredCollection: SponsoredCollectionCardState?,
        ) : ViewState
    }

    data class MidiVictoryState(
        val victoryType: VictoryType,
        val imageDescription: String,
        val shouldShowStreak: Boolean,
    )

    val viewState: StateFlow<ViewState> = run {
        /**
         * Cold single-value flow, so the subscription is queried again whenever combine restarts
         * collection, for example after the WhileSubscribed timeout.
         */
        val activeSubscriptionFlow = flow { emit(pushSubscriptionManager.isSubscribed(PushSubscriptionTag.CROSSWORDS)) }
        /**
         * onStart supplies the current entitlement at once so combine need not wait for a change;
         * distinctUntilChanged drops repeated values.
         */
        val subscriberFlow = appEntitlements.entitlementsFlow
            .map { it.isSubscribed }
            .onStart { emit(appEntitlements.isSubscribed()) }
            .distinctUntilChanged()

        val showCrosswordFamilyFlow =
            subscriberFlow.map { isSubscriber ->
                FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek) && !isSubscriber
            }

        /**
         * If fetchStreaks fails only the first emission happens. Eager sharing starts this when
         * the ViewModel is created, and replay = 1 hands the latest player to both weekFlow and
         * combine.
         */
        val midiPlayerDataFlow = flow {
            emit(midiPlayerDataUseCase.getMidiPlayerData(MidiStreakStrategy.CurrentStreak))
            midiPlayerDataUseCase.fetchStreaks().onSuccess {
                // Re-emit with the streak data that was just synced
                emit(midiPlayerDataUseCase.getMidiPlayerData(MidiStreakStrategy.CurrentStreak))
            }
        }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

        /**
         * flatMapLatest cancels the previous prefetcher observation when the player data is
         * re-emitted after the streak sync.
         */
        val weekFlow: Flow<MidiWeekProgressState> = midiPlayerDataFlow.flatMapLatest { player ->
            val effectiveSolvedCount = run {
                // -1 means no override; any other stored value, such as 5, replaces the player's
                // real solve count here only.
                val overrideValue = crosswordPuzzlePreferences.getOverrideCompletionCount()
                if (overrideValue == -1) player.puzzlesSolved
                else overrideValue
            }

            // solvedCountRange is inclusive, so counts 2 through 8 qualify; a first solve (1) or 9
            // and above keep the section Hidden.
            if (effectiveSolvedCount in solvedCountRange &&
                FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiFirstStreak)
            ) {
                weeklyProgressPrefetcher.observe(CrosswordType.MIDI, todayDate).mapLatest { result ->
                    toWeekProgressState(result)
                }
            } else {
                flowOf(MidiWeekProgressState.Hidden)
            }
        }

        combine(
            midiPlayerDataFlow,
            activeSubscriptionFlow,
            pushRequested,
            weekFlow,
            showCrosswordFamilyFlow,
        ) { player, activeSubscription, pushRequested, weekProgressState, showCrosswordFamily ->
            buildViewState(
                player = player,
                activeSubscription = activeSubscription,
                pushRequested = pushRequested,
                weekProgressState = weekProgressState,
                showCrosswordFamily = showCrosswordFamily,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2_000),
            initialValue = ViewState.Loading,
        )
    }

    /**
     * Converts [WeeklyProgressResult] to [MidiWeekProgressState].
     * Builds [WeeklyProgressUIState] directly.
     */
    private suspend fun toWeekProgressState(result: WeeklyProgressResult): MidiWeekProgressState {
        return when (result) {
            WeeklyProgressResult.NotCurrentPuzzle -> MidiWeekProgressState.Hidden
            WeeklyProgressResult.Loading -> {
                // Because this runs inside mapLatest, a Content result arriving within 150 ms
                // cancels this block, so a short load never flashes the Loading state.
                delay(150)
                MidiWeekProgressState.Loading
            }

            is WeeklyProgressResult.Content -> {
                val weeklyData = result.weeklyData
                val week = weeklyData.visiblePuzzles
                // With the previous puzzle prepended, week[index] sits at progressList[index + 1],
                // so the lookups below read the day itself, the day before it and the day after
                // it.
                val progressList = listOf(weeklyData.previousPuzzle) + week

                // Each day's edge depends on whether its neighbours are gold-completed too
                val streakEdges = week.indices.map { index ->
                    val isStreakWithNext = progressList.getOrNull(index + 1)?.isGoldCompleted() ?: false
                    // Both checks below are false unless the day itself is gold-completed, so a
                    // non-gold day always gets None.
                    val isStreakWithPrev = isStreakWithNext && progressList.getOrNull(index)?.isGoldCompleted() ?: false
                    val isStreakWithNextNext = if (isStreakWithNext) progressList.getOrNull(index + 2)?.isGoldCompleted() ?: false else false
                    // Example: previous puzzle gold, Monday gold, Tuesday not: for Monday the
                    // previous-day check is true and the next-day check false, giving Start; a
                    // gold day between two gold days gets Both.
                    when {
                        isStreakWithPrev && isStreakWithNextNext -> StreakEdge.Both
                        isStreakWithPrev -> StreakEdge.Start
                        isStreakWithNextNext -> StreakEdge.End
                        else -> StreakEdge.None
                    }
                }

                // streakEdges has one entry per week index, so it lines up with mapIndexed here;
                // only Available days carry a puzzle and edge, every other day shows Upcoming.
                val weekdays = week.mapIndexed { index, gold ->
                    val content = when (gold) {
                        is WeekDayDomain.Available -> WeekDayContentUI.Puzzle(
                            puzzleId = gold.puzzleId,
                            progress = gold.progress,
                            crosswordType = CrosswordType.MIDI,
                            streak = streakEdges[index],
                        )

                        else -> WeekDayContentUI.Upcoming
                    }

                    WeekProgressDayUI(
                        dayLabel = when (gold.printDate.dayOfWeek) {
                            DayOfWeek.MONDAY -> DayLabel.MON
                            DayOfWeek.TUESDAY -> DayLabel.TUE
                            DayOfWeek.WEDNESDAY -> DayLabel.WED
                            DayOfWeek.THURSDAY -> DayLabel.THU
                            DayOfWeek.FRIDAY -> DayLabel.FRI
                            DayOfWeek.SATURDAY -> DayLabel.SAT
                            DayOfWeek.SUNDAY -> DayLabel.SUN
                        },
                        dayName = gold.printDate.dayOfWeek.getDisplayName(
                            TextStyle.FULL,
                            Locale.getDefault(),
                        ),
                        content = content,
                        isSelected = gold.printDate == todayDate,
                    )
                }

                // Convert to WeeklyProgressUIState to compute labels + status
                val w = weekdays.ifEmpty { defaultWeekDays() }

                // A status other than INCOMPLETE needs today completed with the streak intact;
                // COMPLETE wins over the half-week labels, and a label in neither set falls back
                // to INCOMPLETE.
                val uiState = w.toWeekAnalysis().let {
                    val status = when {
                        it.isTodayCompleted && it.isStreakIntact -> {
                            when {
                                it.isWeekCompleted -> WeekProgressStatus.COMPLETE
                                it.todayLabel in firstHalfLabels -> WeekProgressStatus.EARLY_WEEK
                                it.todayLabel in secondHalfLabels -> WeekProgressStatus.MID_WEEK
                                else -> WeekProgressStatus.INCOMPLETE
                            }
                        }

                        else -> WeekProgressStatus.INCOMPLETE
                    }
                    WeeklyProgressUIState(weekdays = w, weekStatus = status)
                }

                MidiWeekProgressState.WeeklyData(uiState = uiState)
            }
        }
    }

    private fun buildViewState(
        player: MidiPlayerData,
        activeSubscription: Boolean,
        pushRequested: Boolean,
        weekProgressState: MidiWeekProgressState,
        showCrosswordFamily: Boolean,
    ): ViewState.CongratsData {
        // Uses the real solve count, not the preference override that controls the week section.
        val isMidiFirstSolve = player.puzzlesSolved == 1
        val showNotificationEducation = isMidiFirstSolve && activeSubscription
        // Subscribed first-time solvers get education and never the dialog; unsubscribed ones get
        // the dialog until they answer it.
        val showNotificationDialog = isMidiFirstSolve && !activeSubscription && !pushRequested
        // Read from the unresolved state, so the title still reflects week data even when the
        // promotion hides the section below.
        val weekdays = (weekProgressState as? MidiWeekProgressState.WeeklyData)?.uiState?.weekdays ?: emptyList()
        val promotion = if (showCrosswordFamily) {
            PromotionState.CrosswordFamilyWeek(promotedGames = listOf(CrosswordType.MINI, CrosswordType.DAILY))
        } else {
            PromotionState.Standard(null)
        }
        // Hide week streak section when Crossword Promotion is shown
        val resolvedWeekProgress = if (showCrosswordFamily) MidiWeekProgressState.Hidden else weekProgressState
        // Connectivity is read once per rebuild rather than observed, so going offline shows only
        // on the next emission of a combined flow.
        val victoryType = victoryTypeFor(
            streakCount = player.midiStreakCount,
            isOffline = !networkStatus.isConnected(),
            hideStreaks = false,
            isGoldStar = isGoldEligible,
        )
        // The sponsored card checks isEntitled() synchronously at build time, separately from
        // subscriberFlow.
        return ViewState.CongratsData(
            isMidiFirstSolve = isMidiFirstSolve,
            showNotificationEducation = showNotificationEducation,
            showNotificationDialog = showNotificationDialog,
            titleStatus = buildMidiTitlePriority(weekdays, player.puzzlesSolved),
            midiVictoryState = MidiVictoryState(
                shouldShowStreak = player.midiStreakCount > 0,
                victoryType = victoryType,
                imageDescription = if (victoryType is VictoryType.GoldVictoryType) {
                    "Midi victory gold star"
                } else {
                    "Midi victory blue star"
                },
            ),
            weekProgressState = resolvedWeekProgress,
            showLeaderboard = FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiLeaderboard),
            promotion = promotion,
            sponsoredCollection = SponsoredCollectionCardProvider.buildCardState(
                collectionId = sponsorId,
                isSubscriber = appEntitlements.isEntitled(),
            ),
        )
    }

    /**
     * The first matching case wins: with puzzlesSolved 1 the title is FIRST_SOLVE even for a
     * completed all-gold week, and GOLDEN_WEEK needs all three conditions that PERFECT_WEEK checks
     * plus isAllGold.
     */
    private fun buildMidiTitlePriority(weekdays: List<WeekProgressDayUI>, puzzlesSolved: Int): CongratsTitle {
        val analysis = weekdays.toWeekAnalysis()
        return when {
            puzzlesSolved == 1 -> CongratsTitle.FIRST_SOLVE
            analysis.isWeekCompleted && analysis.isStreakIntact && analysis.isAllGold -> CongratsTitle.GOLDEN_WEEK
            analysis.isWeekCompleted && analysis.isStreakIntact -> CongratsTitle.PERFECT_WEEK
            analysis.hasCurrentStreak -> CongratsTitle.CURRENT_STREAK
            analysis.isStreakIntact && analysis.todayLabel in firstHalfLabels -> CongratsTitle.GREAT_START
            else -> CongratsTitle.CONGRATULATIONS
        }
    }

    /**
     * The choice counts as made whether accepted or denied, so either answer hides the
     * notification dialog from then on.
     */
    fun reportPushChoice(accepted: Boolean) {
        pushRequested.value = true
        midiAnalyticsEventSender.sendAllowDenyEvent(
            accepted = accepted,
            source = source,
            pageName = "midi-page",
        )
    }

    companion object {
        // Solve counts for which the week progress section may be shown
        internal val solvedCountRange = 2..8
    }
}
