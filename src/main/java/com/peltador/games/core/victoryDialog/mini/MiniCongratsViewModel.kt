/*
 * Builds the state for the mini crossword congratulations dialog by combining three sources. The
 * first is the player's mini stats, read once and read again after a streak fetch succeeds. The
 * second is whether the family-week promotion applies, based on a feature flag and subscription
 * status. The third is the title of the first midi crossword among the active puzzles. Each
 * combined value becomes a star type, an image description, streak visibility and a promotion,
 * exposed as a StateFlow that starts as Loading. Saved-state arguments supply the gold flag,
 * puzzle id and publish date.
 */
package com.peltador.games.core.victoryDialog.mini

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.games.core.victoryDialog.components.PromotionState
import com.peltador.games.core.victoryDialog.components.VictoryType
import com.peltador.games.core.victoryDialog.components.victoryTypeFor
import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.games.data.library.repositories.stats.all.mini.MiniPlayerDataUseCaseImpl
import com.peltador.games.data.library.repositories.stats.all.mini.MiniStreakStrategy
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniPlayerData
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.subauth.AppEntitlements
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import java.time.LocalDate

@HiltViewModel
class MiniCongratsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val miniPlayerDataUseCase: MiniPlayerDataUseCaseImpl,
    private val networkStatus: NetworkStatus,
    private val appEntitlements: AppEntitlements,
    activePuzzleRepository: ActivePuzzlesRepository,
    val analyticsEventSink: AnalyticsEventSink,
) : ViewModel() {
    /**
     * Read on first use inside the combine block, so a missing "is_gold" argument throws there
     * through the !! rather than at construction.
     */
    private val goldStarEnabled by lazy {
        savedStateHandle.get<Boolean>("is_gold")!!
    }

    /**
     * The state stays Loading until the combine's first output, and every later output is
     * CongratsData.
     */
    sealed interface ViewState {
        data object Loading : ViewState
        data class CongratsData(
            val miniVictoryState: MiniVictoryState,
            val promotion: PromotionState,
        ) : ViewState
    }

    data class MiniVictoryState(
        val victoryType: VictoryType,
        val imageDescription: String,
        val shouldShowStreak: Boolean,
    )

    /**
     * combine emits only after each of the three sources has produced a value, so one silent
     * source keeps the dialog in Loading. The stats flow is shared eagerly with replay 1, so it
     * starts fetching when the ViewModel is created and hands its latest value to each new
     * collection. stateIn stops the upstream two milliseconds after the last subscriber leaves.
     */
    val viewState: StateFlow<ViewState> =
        combine(
            flow {
                /**
                 * This first emission gives the dialog data from what is already stored before the
                 * streak fetch returns.
                 */
                emit(miniPlayerDataUseCase.getMiniPlayerData(MiniStreakStrategy.CurrentStreak)
                    .getOrElse { MiniPlayerData() } // fall back to empty data on failure
                )
                /**
                 * If the fetch fails, the flow ends after one emission and that first value stays
                 * in the state.
                 */
                if (miniPlayerDataUseCase.fetchStreaks().isSuccess) { // once the streaks are fetched, emit the updated data
                    emit(miniPlayerDataUseCase.getMiniPlayerData(MiniStreakStrategy.CurrentStreak)
                        .getOrElse { MiniPlayerData() } // fall back to empty data on failure
                    )
                }
            }
                .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1),
            appEntitlements.entitlementsFlow
                .map { it.isSubscribed }
                .onStart { emit(appEntitlements.isSubscribed()) }
                .distinctUntilChanged()
                // the family week promotion is only shown to non-subscribers
                .map { isSubscribed ->
                    FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek) && !isSubscribed
                },
            activePuzzleRepository.activePuzzles
                .map {
                    // A null repository value or an empty midi list yields a null title, which is
                    // passed to the standard promotion.
                    it?.midiCrosswords?.firstOrNull()?.title
                },
        ) { miniPlayerData,
            showCrosswordFamilyWeek,
            puzzleTitle,
            ->
            val promotionState =
                if (showCrosswordFamilyWeek) {
                    PromotionState.CrosswordFamilyWeek(listOf(CrosswordType.MIDI, CrosswordType.DAILY))
                } else {
                    PromotionState.Standard(puzzleTitle)
                }
            // The empty fallback data supplies its default count here. shouldShowStreak is true
            // only when the count is greater than zero.
            val streakCount = miniPlayerData.miniStreakCount
            val victoryType =
                if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MiniMetaGame)) {
                    // The second argument is true when the device is offline, and the third is
                    // always false at this call.
                    victoryTypeFor(streakCount, !networkStatus.isConnected(), false, goldStarEnabled)
                } else {
                    // With the meta-game flag off, every victory is blue regardless of streak or
                    // the gold argument.
                    VictoryType.BlueVictoryType
                }
            val contentDescription =
                if (victoryType is VictoryType.GoldVictoryType) {
                    "Mini victory gold star"
                } else {
                    "Mini victory blue star"
                }
            ViewState.CongratsData(
                MiniVictoryState(
                    victoryType,
                    contentDescription,
                    shouldShowStreak = streakCount > 0,
                ),
                promotion = promotionState,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2),
            initialValue = ViewState.Loading,
        )

    /**
     * The !! throws on first access if the argument is absent.
     */
    val puzzleId by lazy { savedStateHandle.get<String>("com.peltador.games.integrations.et2.models.PUZZLE_ID")!! }
    /**
     * LocalDate.parse expects the ISO year-month-day form and throws a DateTimeParseException on
     * other text. The !! throws if the argument is absent.
     */
    val puzzleDate: LocalDate by lazy { LocalDate.parse(savedStateHandle.get<String>("PUBLISH_DATE")!!) }
}
