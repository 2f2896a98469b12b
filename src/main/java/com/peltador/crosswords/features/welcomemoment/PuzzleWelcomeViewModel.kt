/*
 * Builds the welcome screen's state for one puzzle and logs analytics events for its buttons. The
 * puzzle id is read from the saved state and passed to the use case inside a flow that swallows
 * errors. That flow is combined with the entitlement status stream into a StateFlow that is
 * collected eagerly and starts at null. Each click handler reads the latest state and logs only
 * when it is non-null, using the private extension functions at the end to map crossword type and
 * progress to the event sender's enums.
 */
package com.peltador.crosswords.features.welcomemoment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.toPuzzleReferenceId
import com.peltador.crossword.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCase
import com.peltador.games.data.library.repositories.welcomeMoment.WelcomePuzzleInfo
import com.peltador.games.integrations.et2.compose.AuthSource
import com.peltador.crossword.integrations.et2.compose.GameType
import com.peltador.games.integrations.et2.compose.PrimarySource
import com.peltador.games.integrations.et2.compose.ProgressSource
import com.peltador.crossword.integrations.et2.compose.WelcomeMomentEventSender
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.integrations.subauth.UserEntitlements
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PuzzleWelcomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    userEntitlements: UserEntitlements,
    private val welcomePuzzleInfoUseCase: GetWelcomePuzzleInfoUseCase,
    private val eventSender: WelcomeMomentEventSender,
) : ViewModel() {

    /**
     * Lazy, so the handle is read on first use rather than at construction. The !! throws if no
     * Int is stored under "puzzleId".
     */
    private val puzzleId by lazy { (savedStateHandle.get<Int>("puzzleId")!!).toPuzzleReferenceId() }

    /**
     * If the use case throws, catch swallows the error and the flow ends without a value. combine
     * then never emits, uiState stays null, and every click handler does nothing.
     */
    private val welcomePuzzleInfoFlow =
        flow { emit(welcomePuzzleInfoUseCase.getWelcomePuzzleInfo(puzzleId)) }.catch { }

    /**
     * combine waits for one value from each source before calling buildUiState, then rebuilds the
     * state whenever the entitlement status changes. Eagerly starts collecting in viewModelScope
     * as soon as the ViewModel is created, and the value is null until the first emission.
     */
    private val uiState = combine(
        userEntitlements.statusFlow,
        welcomePuzzleInfoFlow,
        ::buildUiState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val uiStateFlow: StateFlow<PuzzleWelcomeUiState?> get() = uiState

    private val currentState: PuzzleWelcomeUiState? get() = uiState.value

    private fun buildUiState(
        entitlementStatus: EntitlementStatus,
        welcomePuzzleInfo: WelcomePuzzleInfo,
    ) =
        PuzzleWelcomeUiState(
            puzzleId = puzzleId,
            crosswordType = welcomePuzzleInfo.crosswordType,
            entitlementsStatus = entitlementStatus,
            puzzleProgress = welcomePuzzleInfo.let {
                // The three completion fields are merged into one PuzzleProgress, and the event
                // mappings below branch on its subtype.
                PuzzleProgress.of(it.isCompleted, it.percentComplete, it.solvedState)
            },
            metaInfo = PuzzleMetaInfo(welcomePuzzleInfo.printDate, welcomePuzzleInfo.author, welcomePuzzleInfo.editor),
        )

    fun onLoginClick() {
        sendAuthEvent(AuthSource.Login)
    }

    /**
     * Logs the primary button as Play, Continue or Review according to the puzzle's progress.
     */
    fun onPlayClick() {
        currentState?.let { uiState ->
            eventSender.logPrimarySourceWelcome(
                puzzleId.puzzleId().toString(),
                uiState.crosswordType.toGameType(),
                uiState.puzzleProgress.toPrimarySource(),
            )
        }
    }

    fun onRegisterClick() {
        sendAuthEvent(AuthSource.Register)
    }

    /**
     * Sends whether the user is registered along with a Start, WelcomeBack or Congrats source
     * derived from progress.
     */
    fun onViewPuzzleClick() {
        currentState?.let { uiState ->
            with(uiState) {
                eventSender.logProgressModal(
                    crosswordType.toGameType(),
                    entitlementsStatus.isRegistered,
                    puzzleProgress.toProgressSource(),
                )
            }
        }
    }

    /**
     * Login and register share this path and differ only in the AuthSource they pass. Nothing is
     * logged before the state has loaded.
     */
    private fun sendAuthEvent(authSource: AuthSource) {
        currentState?.let { uiState ->
            eventSender.logLoginWelcome(
                puzzleId.puzzleId().toString(),
                uiState.crosswordType.toGameType(),
                authSource,
            )
        }
    }
}

/**
 * The when has no else branch, so a new CrosswordType value must be mapped here before this
 * compiles.
 */
private fun CrosswordType.toGameType(): GameType {
    return when (this) {
        CrosswordType.DAILY -> GameType.Daily
        CrosswordType.MINI -> GameType.Mini
    }
}

/**
 * For example, an Unfinished puzzle logs PrimarySource.Continue, which matches a player resuming a
 * started puzzle.
 */
private fun PuzzleProgress.toPrimarySource(): PrimarySource {
    return when (this) {
        is PuzzleProgress.NoProgress -> PrimarySource.Play
        is PuzzleProgress.Unfinished -> PrimarySource.Continue
        is PuzzleProgress.Completed -> PrimarySource.Review
    }
}

/**
 * Uses the same three-way split as toPrimarySource but maps to the progress modal's sources.
 */
private fun PuzzleProgress.toProgressSource(): ProgressSource {
    return when (this) {
        is PuzzleProgress.NoProgress -> ProgressSource.Start
        is PuzzleProgress.Unfinished -> ProgressSource.WelcomeBack
        is PuzzleProgress.Completed -> ProgressSource.Congrats
    }
}
