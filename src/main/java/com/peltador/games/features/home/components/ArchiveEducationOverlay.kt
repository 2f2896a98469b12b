/*
 * Shows the archive education tooltip in a popup drawn above app content for every state except
 * HIDDEN. ArchiveEducationOverlay works out a cutout height from the tooltip viewport and animates
 * a scrim alpha from the current state. It hands both values, together with the dismiss and
 * positioning callbacks, to TooltipCard. That card sits inside a full-size box carrying
 * ArchiveEducationOverlayTapHandler.
 */
package com.peltador.games.features.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState

/**
 * Renders the archive education tooltip in a popup above app content, with a scrim
 * that fades in while the pointer or confirm step is shown.
 */
@Composable
fun ArchiveEducationOverlay(
    state: ArchiveTooltipState,
    onDismissTapAway: () -> Unit,
    onDismissConfirm: () -> Unit,
    onTooltipAnchorPositioned: (Rect?) -> Unit,
    onPopupPositioned: (IntRect) -> Unit,
    onCalendarButtonTargetPositioned: (Rect) -> Unit,
) {
    // Returning here means no popup is composed for HIDDEN, so neither the scrim animation nor any
    // positioning callback runs in that state.
    if (state == ArchiveTooltipState.HIDDEN) return

    val viewport = rememberArchiveTooltipViewport()
    // For example, a viewport height of 800 and an inset of 48 give a cutout height of 752.
    val cutoutHeight = viewport.height - viewport.inset
    // Keying on onDismissConfirm keeps the same lambda instance across recompositions until the
    // callback itself changes.
    val onConfirm = remember(onDismissConfirm) { { onDismissConfirm() } }

    // Only POINTER and CONFIRM target 0.6, and every other visible state targets 0. Because the
    // alpha animates toward its target over 800ms, leaving CONFIRM for another visible state fades
    // the scrim out instead of cutting it off.
    val targetScrim = if (state == ArchiveTooltipState.POINTER || state == ArchiveTooltipState.CONFIRM) {
        0.6f
    } else 0f
    val scrimAlpha by animateFloatAsState(
        targetValue = targetScrim,
        animationSpec = tween(
            durationMillis = 800,
        ),
        label = "archiveEducationScrim",
    )

    // A back press reports a null anchor through onTooltipAnchorPositioned rather than calling
    // either dismiss callback.
    val onDismissRequest = remember(onTooltipAnchorPositioned) { { onTooltipAnchorPositioned(null) } }

    // With focusable false, focus stays with the app. Clicks outside do not close the popup, and
    // only a back press reaches onDismissRequest.
    Popup(
        popupPositionProvider = TopStartPopupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit, ArchiveEducationOverlayTapHandler),
        ) {
            TooltipCard(
                state = state,
                onDismissConfirm = onDismissConfirm,
                scrimAlpha = scrimAlpha,
                cutoutHeight = cutoutHeight,
                onCalendarButtonTargetPositioned = onCalendarButtonTargetPositioned,
                onDismissTapAway = onDismissTapAway,
                onConfirm = onConfirm,
                onTooltipAnchorPositioned = onTooltipAnchorPositioned,
                onPopupPositioned = onPopupPositioned,
            )
        }
    }
}

/**
 * Shows the given content with a fade-in animation.
 */
@Composable
private fun AnimatedOverlay(
    content: @Composable () -> Unit,
) {
    // Starting invisible with a target of true makes AnimatedVisibility play the enter fade on
    // first composition, and remember stops the fade from restarting on recomposition.
    val visibleState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }

    // The fade waits 200ms and then runs for 400ms, so the content is fully shown 600ms after it
    // first appears. There is no exit animation.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 400,
                delayMillis = 200,
            ),
        ),
        exit = ExitTransition.None,
    ) { content() }
}

/**
 * Lays out the given content invisibly so it can be measured, without letting it
 * receive pointer input.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun UnseenMeasurement(content: @Composable () -> Unit) {
    // Alpha 0 stops drawing while layout still measures the content, and invisibleToUser keeps it
    // out of accessibility. The handler consumes pointer changes in the initial pass, before the
    // children see them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = 0f }
            .semantics { invisibleToUser() }
            .pointerInput(Unit, UnseenMeasurementPointerHandler),
    ) { content() }
}
