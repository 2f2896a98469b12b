/*
 * Runs the archive tooltip as a state machine held in a StateFlow that the UI observes.
 * startWhenReady watches six screen conditions. Once all of them hold for two seconds, it calls
 * startForCurrentUser, which checks eligibility and moves HIDDEN to ALIGNING. The UI then reports
 * each animation step through onAction, whose compare-and-set transitions ignore actions that do
 * not match the current phase. The id recorded at start lets markSeen persist the seen flag once,
 * when the confirm step is closed; reset and CANCEL_FLOW drop that id without persisting anything.
 */
package com.peltador.games.features.home.models.archivetooltip

import androidx.annotation.VisibleForTesting
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.archive.ArchiveTooltipRepository
import com.peltador.games.features.home.models.GamesHomeScreenState
import com.peltador.games.integrations.et2.compose.ArchiveTooltipEventSender
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters
import com.peltador.games.integrations.subauth.AppEntitlements
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

// Two-second duration used by the archive tooltip.
val tooltipDuration: Duration = 2.seconds

/**
 * Drives the Archive tooltip shown on the games home screen.
 *
 * State machine: HIDDEN -> ALIGNING -> POINTER -> SCROLLING -> CONFIRM -> RETURNING -> HIDDEN
 */
class ArchiveTooltipFacade(
    private val repository: ArchiveTooltipRepository,
    private val entitlements: AppEntitlements,
    private val eventSender: ArchiveTooltipEventSender,
) {

    /**
     * The current tooltip phase; every transition except reset goes through compareAndSet, so two
     * callers cannot both advance from the same phase.
     */
    private val mutableState = MutableStateFlow(ArchiveTooltipState.HIDDEN)
    val state: StateFlow<ArchiveTooltipState> = mutableState.asStateFlow()

    /**
     * Registration id of the run in progress; it is set only by a successful start and cleared by
     * markSeen or reset, so the seen flag is written at most once per start.
     */
    private var pendingArchiveId: String? = null

    private val ready = MutableStateFlow(false)

    /**
     * Builds eligibility for the signed-in user and logs any failure, but rethrows cancellation so
     * that collectLatest can abandon a superseded start.
     */
    suspend fun startForCurrentUser() {
        try {
            val eligibility = ArchiveTooltipEligibility(
                regiId = entitlements.subauthClient.regiId,
                experimentState = { PlayTabArchiveExperimentParameters.archiveExperimentState }
            )
            startIfEligible(eligibility)
        } catch (e: CancellationException) {
            throw e
        } catch (fin: Throwable) {
            NYTLogger.e("Failed to start the Archive tooltip", arrayOf(), fin)
        }
    }

    @VisibleForTesting
    suspend fun startIfEligible(eligibility: ArchiveTooltipEligibility): Boolean {
        // The checks short-circuit, so the repository's current seen flag (read via first) is read
        // only when the tooltip is hidden and the id is not blank; the Control bucket never
        // starts.
        val canStart =
            (state.value == ArchiveTooltipState.HIDDEN &&
                    eligibility.regiId.isNotBlank() &&
                    !repository.isArchiveTooltipSeen(eligibility.regiId).first() &&
                    eligibility.experimentState() != PlayTabArchiveExperimentParameters.ArchiveExperimentState.Control)

        if (!canStart) return false

        // Re-checks HIDDEN atomically, since the state may have changed while the repository read
        // was suspended; only the caller that wins records the pending id.
        val started = mutableState.compareAndSet(
            expect = ArchiveTooltipState.HIDDEN,
            update = ArchiveTooltipState.ALIGNING
        )

        if (started) {
            pendingArchiveId = eligibility.regiId
        }
        return started
    }

    suspend fun startWhenReady(
        screenState: Flow<GamesHomeScreenState>,
        isGamesTabActive: Flow<Boolean>,
        isPlayScopeActive: Flow<Boolean>,
        shouldNavigateToGamesTab: StateFlow<Boolean>,
        tooltipEnabled: Flow<Boolean>
    ) {
        // The combine overload for six flows passes their values as an array in argument order,
        // which is why the values are read back by index and cast.
        combine(
            ready,
            screenState,
            isGamesTabActive,
            isPlayScopeActive,
            shouldNavigateToGamesTab,
            tooltipEnabled,
        ) { values ->
            val isReady = values[0] as Boolean
            val homeState = values[1] as GamesHomeScreenState
            val gamesTabActive = values[2] as Boolean
            val playScopeActive = values[3] as Boolean
            val shouldNavigate = values[4] as Boolean
            val tooltipEnabledValue = values[5] as Boolean

            // Starts only when ready, with no auth alert or dialog showing, the games tab and play
            // scope active, navigation to the games tab requested and the tooltip enabled.
            isReady &&
                    !homeState.showsAuthAlert &&
                    gamesTabActive &&
                    tooltipEnabledValue &&
                    playScopeActive &&
                    homeState.activeDialog == null &&
                    shouldNavigate
        }.distinctUntilChanged().collectLatest { shouldStart ->
            if (shouldStart) {
                // distinctUntilChanged means only a flip to true starts this; if the conditions
                // turn false within the two seconds, collectLatest cancels the delay and nothing
                // starts.
                delay(tooltipDuration)
                startForCurrentUser()
            }
        }
    }

    /**
     * Returns true only when the action changed the state; an action in the wrong phase, e.g.
     * SCROLL_FINISHED_ACTION while POINTER, leaves the state untouched and returns false.
     */
    suspend fun onAction(action: ArchiveTooltipAction): Boolean {
        // Captured before the when runs, because the close handling below needs the phase the
        // action started from.
        val previousState = mutableState.value
        return when (action) {
            ArchiveTooltipAction.START_POINTER_ACTION ->
                mutableState.compareAndSet(ArchiveTooltipState.ALIGNING, ArchiveTooltipState.POINTER)

            ArchiveTooltipAction.START_SCROLL_ACTION -> mutableState.compareAndSet(
                ArchiveTooltipState.POINTER,
                ArchiveTooltipState.SCROLLING
            )

            ArchiveTooltipAction.SCROLL_FINISHED_ACTION -> mutableState.compareAndSet(
                ArchiveTooltipState.SCROLLING,
                ArchiveTooltipState.CONFIRM
            )

            ArchiveTooltipAction.CLOSE_ACTION ->
                mutableState.compareAndSet(ArchiveTooltipState.CONFIRM, ArchiveTooltipState.RETURNING)

            ArchiveTooltipAction.FINISH_RETURN_ANIMATION ->
                mutableState.compareAndSet(ArchiveTooltipState.RETURNING, ArchiveTooltipState.HIDDEN)

            ArchiveTooltipAction.BACK_ACTION -> when (state.value) {
                // If a tap/back press interrupts the entry animation to Archive,
                // we first cancel the animation and animate the tooltip away
                ArchiveTooltipState.ALIGNING,
                ArchiveTooltipState.POINTER,
                ArchiveTooltipState.RETURNING,
                ArchiveTooltipState.HIDDEN -> false

                // Backing out of SCROLLING or CONFIRM jumps straight to RETURNING; the
                // compareAndSet against the value just read fails if another action moved the
                // state in between.
                ArchiveTooltipState.CONFIRM, ArchiveTooltipState.SCROLLING -> mutableState.compareAndSet(
                    mutableState.value,
                    ArchiveTooltipState.RETURNING
                )
            }

            // Aborts from any visible phase without marking the tooltip seen, so it can start
            // again later.
            ArchiveTooltipAction.CANCEL_FLOW -> if (state.value == ArchiveTooltipState.HIDDEN) {
                false
            } else {
                reset()
                true
            }
        }.also {
            // The impression is tracked only when the scroll successfully lands on the confirm
            // step.
            if (it && action == ArchiveTooltipAction.SCROLL_FINISHED_ACTION) {
                eventSender.trackImpression()
            }

            // Only a close or back from CONFIRM persists the seen flag; backing out of SCROLLING
            // returns the tooltip without persisting it.
            if (it && previousState == ArchiveTooltipState.CONFIRM && (action == ArchiveTooltipAction.CLOSE_ACTION || action == ArchiveTooltipAction.BACK_ACTION)) {
                eventSender.trackClose()
                markSeen()
            }
        }
    }

    suspend fun markSeen() {
        val archiveId = pendingArchiveId ?: return
        // Cleared before the write, so a failed write is only logged and is not retried within
        // this run.
        pendingArchiveId = null
        try {
            repository.setArchiveTooltipSeen(archiveId)
        } catch (e: CancellationException) {
            throw e
        } catch (fin: Throwable) {
            NYTLogger.e("Failed to mark the Archive tooltip as seen", arrayOf(), fin)
        }
    }

    @VisibleForTesting
    fun reset() {
        // Forces HIDDEN from any phase and forgets the pending id without writing the seen flag.
        pendingArchiveId = null
        mutableState.value = ArchiveTooltipState.HIDDEN
    }
}
