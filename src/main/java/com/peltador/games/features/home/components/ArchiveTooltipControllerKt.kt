/*
 * Builds and remembers the controller for the home screen's archive tooltip, plus a viewport
 * holding window size, a top inset value and density. The first section whose archive buttons are
 * non-empty becomes the target, and from it comes whether the confirm button shows. Dismiss
 * requests go through a shared flag, so only one reaches onDismiss until completeDismiss clears
 * it. One effect replays show or hide animations when the viewport changes, and another reacts to
 * each state change by resetting offsets or calling transitionTo.
 */
package com.peltador.games.features.home.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipAction
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState.CONFIRM
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState.HIDDEN
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState.SCROLLING
import com.peltador.games.features.home.models.archivetooltip.archiveButtons
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters

import kotlin.time.Duration.Companion.milliseconds

val tooltipEasing = CubicBezierEasing(0.42f, 0f, 0.16f, 1f)
private const val DEFAULT_SHOW_DELAY_MS = 50
private const val SHOW_DURATION_MS = 300
private const val HIDE_DURATION_MS = 300

/**
 * Gives the constants as kotlin.time Durations: showDelay is 50 ms, showDuration and hideDuration
 * 300 ms each.
 */
val showDelay = DEFAULT_SHOW_DELAY_MS.milliseconds
val showDuration = SHOW_DURATION_MS.milliseconds
val hideDuration = HIDE_DURATION_MS.milliseconds

@Composable
internal fun rememberArchiveTooltipController(
    sections: List<GameSectionState>,
    state: ArchiveTooltipState,
    onAction: (ArchiveTooltipAction) -> Unit,
    onDismiss: (ArchiveTooltipAction) -> Unit,
): ArchiveTooltipController {
    // Remembered outside the controller's keys, so a rebuilt controller gets the same list state
    // and keeps the list's scroll position.
    val listState = rememberLazyListState()
    val targetSection =
        remember(sections) {
            // Recomputed only when sections changes by equality, and null when no section has
            // buttons or the list is empty.
            sections
                .asSequence()
                .flatMap { listOf(it) }
                .firstOrNull { section ->
                    archiveButtons(
                        game = section.gameCardData.game,
                        archiveExperimentState = section.archiveExperimentState,
                        canSignalNeedsHelp =
                            section.sectionButtonState?.canSignalNeedsHelp == true,
                    ).isNotEmpty()
                }
        }
    val targetGame = targetSection?.gameCardData?.game
    // False when targetSection is null, since null matches neither variant.
    val showsArchiveConfirmButton =
        targetSection?.archiveExperimentState == PlayTabArchiveExperimentParameters.ArchiveExperimentState.Variant3 ||
            targetSection?.archiveExperimentState == PlayTabArchiveExperimentParameters.ArchiveExperimentState.Variant4
    val innerScrollState = rememberScrollState()
    // Lets the long-lived requestDismiss lambda call the newest onDismiss without rebuilding the
    // controller.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val dismissStarted = remember { mutableStateOf(false) } // set while a dismiss request is in flight
    // Keyed on the target game's ordinal, with -1 for no target, so moving from no target to a
    // game of ordinal 3 changes the key from -1 to 3 and builds a new controller.
    val controller =
        remember(
            targetGame?.ordinal ?: -1,
            showsArchiveConfirmButton,
            innerScrollState,
        ) {
            ArchiveTooltipController(
                targetGame = targetGame,
                showsArchiveConfirmButton = showsArchiveConfirmButton,
                listState = listState,
                innerScrollState = innerScrollState,
                requestDismiss = { starter ->
                    if (!dismissStarted.value) {
                        // Set before the callback runs, so a second request made during that
                        // callback is dropped.
                        dismissStarted.value = true
                        currentOnDismiss(starter)
                    }
                },
                completeDismiss = { dismissStarted.value = false },
            )
        }

    // Effects below read the latest action callback.
    val currentOnAction by rememberUpdatedState(onAction)
    val viewport = rememberArchiveTooltipViewport()
    // Starts as the first state, so on the effect's first run from equals state.
    val prevState = remember { mutableStateOf(state) }
    // Lets the viewport effect read the current state without restarting on every state change.
    val stateNow by rememberUpdatedState(state)

    // Runs on first composition and whenever a new viewport is remembered. Ordinal 2 replays the
    // show animation and ordinal 4 the hide animation against the new geometry, and other ordinals
    // do nothing.
    LaunchedEffect(viewport) {
        when (stateNow.ordinal) {
            2 -> controller.animateShow(viewport)
            4 -> controller.animateHide(viewport)
        }
    }

    // Each state change cancels the previous run, including any animation it was suspended in.
    LaunchedEffect(state) {
        // Recorded before any suspension, so a cancelled run still leaves the right previous
        // state.
        val from = prevState.value
        prevState.value = state

        // Going back to HIDDEN from SCROLLING or CONFIRM resets the offsets and
        // scrolls the inner content back to the start.
        if (state == HIDDEN && (from == SCROLLING || from == CONFIRM)) {
            controller.horizontalOffset.intValue = 0
            controller.verticalOffset.intValue = 0
            controller.innerScrollState.animateScrollTo(0, SpringSpec())
        } else {
            // The wrapper reads currentOnAction when called, so a long transition still reports to
            // the newest callback.
            controller.transitionTo(state, viewport, onAction = { currentOnAction(it) })
        }
    }

    return controller
}

@Composable
internal fun rememberArchiveTooltipViewport(): ArchiveTooltipViewport {
    val windowSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val topInsetPx = WindowInsetsHolder.current().e.e().d

    // Only a change in size, density or inset gives a new viewport, and only that restarts the
    // viewport-keyed effect.
    return remember(windowSize, density, topInsetPx) {
        ArchiveTooltipViewport(
            screenWidth = windowSize.width,
            screenHeight = windowSize.height,
            topInsetPx = topInsetPx,
            density = density,
        )
    }
}
