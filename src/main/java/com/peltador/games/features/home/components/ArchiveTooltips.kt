/*
 * Positions two overlays inside a full-size container, reading anchor and frame bounds through
 * lambdas inside offset, graphicsLayer and layout blocks, so changing bounds move the overlays
 * without recomposing them. The confirm overlay first covers the whole area with a tap-swallowing
 * box. It then places a clickable box at the text's left edge, just below the anchor. The pointer
 * overlay places a right-arrow Tooltip so that its right edge meets the anchor's left side and its
 * vertical centre meets the anchor's centre. It hides the tooltip while the card frame and anchor
 * don't overlap, draws a PulseRing at the tooltip's end and can move focus onto the tooltip's
 * content.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.animations.PulseRing
import com.peltador.games.designsystem.components.Tooltip
import com.peltador.games.designsystem.components.TriangleDirection
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import kotlinx.coroutines.flow.first
import kotlin.math.roundToInt

private val TooltipOffset = DpOffset(x = 14.dp, y = 7.dp)

private val ArrowWidth = 4.dp

private val TooltipMaxWidth = 322.dp

private val TooltipSpacing = 16.dp

private val PulseRingOffset = DpOffset(x = 14.5.dp, y = 7.25.dp)

private val PulseRingPadding = 16.dp

private val IconSize = 16.dp

private val TooltipVerticalInset = 15.dp

private val MinTooltipWidth = maxOf(IconSize, TooltipVerticalInset)

private val MaxPointerTooltipWidth = 170.dp

@Composable
fun ArchiveConfirmTooltip(
    anchorRectProvider: () -> Rect,
    textBoundsProvider: () -> Rect,
    fallbackRectProvider: () -> Rect,
    onConfirm: () -> Unit,
    containerHeight: Float,
    modifier: Modifier = Modifier,
    onDismissRequest: ((Boolean) -> Unit)? = null,
) {
    // Layers are stacked in declaration order, so the tap-consuming box sits beneath the clickable
    // box and only taps outside the clickable box are swallowed.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Consumes taps so the content beneath the tooltip does not receive them
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) { detectTapGestures(onTap = {}) },
        )
        Box(
            modifier = Modifier
                .offset {
                    // Rect.isEmpty is true when width or height is zero or negative, so such an
                    // anchor is replaced by the fallback rect for positioning.
                    val anchor = anchorRectProvider().takeUnless { it.isEmpty } ?: fallbackRectProvider()
                    val textBounds = textBoundsProvider()
                    // Clamping keeps the box's top inside the container, e.g. anchor.bottom 1200f
                    // with containerHeight 1000f yields y = 1000.
                    IntOffset(textBounds.left.roundToInt(), anchor.bottom.coerceAtMost(containerHeight).roundToInt())
                }
                .clickable {
                    // onConfirm runs before the dismiss callback, which is told true; with a null
                    // onDismissRequest only onConfirm runs.
                    onConfirm()
                    onDismissRequest?.invoke(true)
                },
        )
    }
}

@Composable
fun ArchivePointerTooltip(
    anchorBounds: () -> Rect,
    cardFrame: () -> Rect,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onSizeChanged: (Int) -> Unit,
    takesAccessibilityFocus: Boolean = true,
    reducedMotion: Boolean = LocalContext.current.let { context -> remember(context) { context.isReducedMotionEnabled() } },
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on takesAccessibilityFocus, so toggling it restarts the effect; when false no focus is
    // requested.
    LaunchedEffect(takesAccessibilityFocus) {
        if (takesAccessibilityFocus) {
            // Wait for the first valid layout to occur
            snapshotFlow { anchorBounds() != Rect.Zero && cardFrame() != Rect.Zero }
                .first { it }
            // Reached only after both rects differ from Rect.Zero; if they never do, the coroutine
            // stays suspended and focus is never requested.
            focusRequester.requestFocus()
        }
    }
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .offset {
                    val anchor = anchorBounds()
                    // The box's origin is the anchor's left edge at its vertical centre; the
                    // layout below shifts the tooltip from there.
                    IntOffset(anchor.left.roundToInt(), anchor.center.y.roundToInt())
                }
                .graphicsLayer { alpha = if (cardFrame().overlaps(anchorBounds())) 1f else 0f }
                .layout { measurable, constraints ->
                    val maxWidth = cardFrame().width.roundToInt().coerceIn(0, constraints.maxWidth)
                    // Width is capped by the card frame width, rounded and clamped to the incoming
                    // max, e.g. frame 400.6f → 401, then 360 if constraints.maxWidth is 360;
                    // minWidth 0 lets it shrink to content.
                    val placeable = measurable.measure(constraints.copy(minWidth = 0, maxWidth = maxWidth))
                    layout(placeable.width, placeable.height) {
                        // Negative placement puts the right edge on the origin and centres
                        // vertically, e.g. a 300×80 placeable goes to (-300, -40).
                        placeable.place(-placeable.width, -placeable.height / 2)
                    }
                },
        ) {
            // onSizeChanged reports only the tooltip's height in pixels, each time its size
            // changes.
            Tooltip(
                color = GamesTheme.extendedColors.tooltipBackground,
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { onSizeChanged(it.height) },
                arrowDirection = TriangleDirection.RIGHT,
                radius = 12f,
                offset = TooltipOffset,
                arrowWidth = ArrowWidth,
                content = {
                    Box(
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .clickable(onClick = onDismissRequest),
                    )
                },
            )
            // matchParentSize gives the ring the tooltip's bounds without affecting measurement,
            // so CenterEnd anchors it at the arrow side.
            Box(modifier = Modifier.matchParentSize()) {
                PulseRing(
                    color = PulseDefaults.color,
                    height = PulseDefaults.height,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(PulseDefaults.height)
                        .offset(x = PulseDefaults.height / 2 - PulseDefaults.offset),
                    reducedMotion = reducedMotion,
                )
            }
        }
    }
}
