package com.peltador.games.features.home.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltador.games.common.Game
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipAction
import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState
import com.peltador.games.features.home.models.archivetooltip.firstArchiveEntryFrame
import com.peltador.games.features.home.models.archivetooltip.unionBounds

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.AnchorCallback
import unnamed.TooltipHost

/**
 * Owns the auto-scroll behind the archive tooltip: tracks the tooltip card and archive entry
 * geometry, and scrolls the carousel and the feed list so the archive entries clear the tooltip.
 */
internal class ArchiveTooltipController(
    private val game: Game?,
    val isCarousel: Boolean,
    val listState: LazyListState,
    val scrollState: ScrollState,
    private val host: TooltipHost,
    private val anchorCallback: AnchorCallback,
) {
    /** Top edge of the anchor row in pixels, once it has been positioned. */
    var anchorTop: Float? = null

    private val cardBoundsState = mutableStateOf<Rect?>(null)

    /** Measured carousel width, or null before the carousel has been laid out. */
    private val measuredWidth: State<Float?> = derivedStateOf {
        // The viewport reports 0 before layout, and that is treated as unknown so the window width
        // is used instead.
        scrollState.viewportSize.takeIf { it > 0 }?.toFloat()
    }

    private val entryFrames = mutableStateMapOf<Int, Rect>()

    private val tooltipWidth: State<Float> = derivedStateOf {
        cardBoundsState.value?.width ?: 0f
    }

    val cardBoundsCallback: (Rect?) -> Unit = { cardBoundsState.value = it }

    private val pinnedIndexState = mutableIntStateOf(0)
    private val anchorOffsetState = mutableIntStateOf(0)

    val anchorTopCallback: (Float?) -> Unit = { anchorTop = it }

    val anchorOffsetCallback: (Int) -> Unit = { anchorOffsetState.intValue = it }

    private val pinnedIndexCallback: (Int) -> Unit = { pinnedIndexState.intValue = it }

    /** Registers or unregisters an archive entry with its measured bounds. */
    private val entryFrameCallback: (Int, Rect?) -> Unit = { index, rect ->
        if (rect != null) {
            // A given index keeps only its latest bounds, and a null removes the entry. Union and
            // first-frame lookups see only entries that are currently laid out.
            entryFrames[index] = rect
        } else {
            entryFrames.remove(index)
        }
    }

    /** Current measured tooltip card bounds. */
    val cardBounds: Rect? get() = cardBoundsState.value

    /** Extra height kept below the archive entries when aligning the feed. */
    val anchorOffset: Int get() = anchorOffsetState.intValue

    /** Scrolls the carousel back to its start, then waits one frame. */
    suspend fun alignCarouselAtStart() {
        retryWhenIdle(scrollState) { scrollState.scrollTo(0) }
        withFrameNanos { }
    }

    @Composable
    internal fun archiveAnchorBinding(
        visibleState: ArchiveTooltipState,
        carouselPadding: Dp,
    ): ArchiveTooltipAnchorBinding? {
        val game = game ?: return null
        val width = measuredWidth.value
            ?: (LocalWindowInfo.current.containerSize.width).toFloat()
        val density = LocalDensity.current
        var lastPadding = 0.dp
        if (isCarousel && visibleState != ArchiveTooltipState.HIDDEN) {
            val tooltipWidthValue = tooltipWidth.value
            val carouselPaddingPx = with(density) { carouselPadding.toPx() }
            // Trailing padding that lets the tooltip card sit centred within the carousel.
            lastPadding = with(density) {
                ((width - tooltipWidthValue) / 2f - carouselPaddingPx).coerceAtLeast(0f).toDp()
            }
        }
        return ArchiveTooltipAnchorBinding(
            game,
            scrollState,
            lastPadding,
            anchorCallback,
            pinnedIndexCallback,
            entryFrameCallback,
        )
    }

    /** Waits for two frames, then scrolls the feed so the archive entries clear the tooltip. */
    suspend fun realignToAnchorRow(viewport: ArchiveTooltipViewport) {
        // Two frames let the list apply its pending layout before the entry positions are read.
        repeat(2) { withFrameNanos { } }
        retryWhenIdle(listState) { scrollFeedToEntries(viewport) }
    }

    /**
     * Brings the archive card into view in the carousel (up to three attempts), waits for the
     * carousel to settle and then aligns the feed.
     */
    suspend fun realignToArchiveCards(viewport: ArchiveTooltipViewport) {
        // Each pass waits until an archive entry has been measured and lets one frame lay out
        // before measuring again. The loop stops early once the carousel needs no scroll, and
        // three passes bound the case where the card never settles.
        for (attempt in 0 until 3) {
            snapshotFlow { firstArchiveEntryFrame(entryFrames) }.first { it != null }
            withFrameNanos { }
            if (!scrollCarouselToArchive(viewport)) break
        }
        // The feed is aligned even if the carousel is still moving after AlignTimeout, so a stuck
        // fling cannot block the final step.
        withTimeoutOrNull(AlignTimeout) {
            snapshotFlow { scrollState.isScrollInProgress }.first { !it }
        }
        scrollFeedToEntries(viewport)
    }

    /**
     * Runs [block] once [state] is idle; if the block is cancelled while this coroutine is still
     * active (for example by a user scroll), waits and tries again.
     */
    suspend fun <T> retryWhenIdle(state: ScrollableState, block: suspend () -> T): T {
        // A cancelled block is retried only when this coroutine itself is still active.
        // ensureActive rethrows when the caller was cancelled, so only cancellations coming from
        // elsewhere lead to a retry.
        while (true) {
            snapshotFlow { state.isScrollInProgress }.first { !it }
            try {
                return block()
            } catch (e: CancellationException) {
                coroutineContext.ensureActive()
                // The pause keeps a retry from spinning while a new scroll is just starting.
                delay(IdleRetryDelayMillis)
            }
        }
    }

    /**
     * Animates the carousel so the archive card lines up with the tooltip card. Returns false when
     * no scroll was needed.
     */
    suspend fun scrollCarouselToArchive(viewport: ArchiveTooltipViewport): Boolean {
        val archiveFrame = firstArchiveEntryFrame(entryFrames)
        val archiveCenterX = archiveFrame?.center?.x
        val cardCenterX = cardBounds?.center?.x ?: (viewport.width / 2f)
        var target = scrollState.value
        val maxValue = scrollState.maxValue
        val card = cardBounds
        // The one-pixel slack on each side absorbs rounding in the measured bounds, so an archive
        // card that already sits inside the tooltip card does not start a needless scroll.
        val archiveInsideCard = archiveFrame != null && card != null &&
            archiveFrame.left >= card.left - 1f && archiveFrame.right <= card.right + 1f
        if (!isCarousel || !archiveInsideCard) {
            // Outside the carousel, or when no archive frame is known, the carousel is sent to its
            // end.
            target = if (isCarousel && archiveCenterX != null) {
                (archiveCenterX - cardCenterX + target).roundToInt().coerceIn(0, maxValue.coerceAtLeast(0))
            } else {
                maxValue
            }
        }
        if (target == scrollState.value) return false
        val distance = abs(target - scrollState.value)
        val spec = tween<Float>(
            durationMillis = (with(viewport.density) { distance.toDp() }.value * 1.5f).roundToInt(),
            easing = ScrollEasing,
        )
        scrollState.animateScrollTo(target, spec)
        return true
    }

    /** Scrolls the feed list by the delta needed to keep the archive entries clear of the tooltip. */
    suspend fun scrollFeedToEntries(viewport: ArchiveTooltipViewport) {
        val bounds = unionBounds(entryFrames) ?: return
        val delta = feedScrollDelta(viewport, bounds.top, bounds.bottom, anchorOffset.toFloat())
        if (delta == 0f) return
        listState.scrollBy(delta)
    }

    /** Performs the scroll that belongs to the tooltip's [state] and reports the outcome. */
    suspend fun scrollFor(
        state: ArchiveTooltipState,
        viewport: ArchiveTooltipViewport,
        onAction: (ArchiveTooltipAction) -> Unit,
    ) {
        // The branches follow ArchiveTooltipState's declaration order. Reordering that enum
        // changes which branch runs.
        when (state.ordinal) {
            0 -> {
                pinnedIndexState.intValue = 0
                anchorOffsetState.intValue = 0
            }

            1 -> {
                alignCarouselAtStart()
                withTimeoutOrNull(AlignTimeout) {
                    snapshotFlow { cardBounds }.first { it != null }
                }
                // The action reports abandon when no archive entry bounds exist after the feed is
                // idle.
                val aligned = retryWhenIdle(listState) {
                    val bounds = unionBounds(entryFrames)
                    if (bounds != null) {
                        listState.scrollBy(
                            feedScrollDelta(viewport, bounds.top, bounds.bottom, anchorOffset.toFloat()),
                        )
                    }
                    bounds != null
                }
                onAction(
                    if (aligned) ArchiveTooltipAction.START_POINTER_ACTION else ArchiveTooltipAction.CANCEL_FLOW,
                )
            }

            2 -> {}

            3 -> {
                // coroutineScope returns only after both realignments finish, so the finished
                // action is never reported while one is still running.
                coroutineScope {
                    launch { realignToArchiveCards(viewport) }
                    launch { realignToAnchorRow(viewport) }
                }
                onAction(ArchiveTooltipAction.SCROLL_FINISHED_ACTION)
            }

            4 -> {
                // This suspends until a feed scroll starts, then reports abandon.
                snapshotFlow { listState.isScrollInProgress }.first { it }
                onAction(ArchiveTooltipAction.CANCEL_FLOW)
            }

            5 -> {
                delay(ReturnDelayMillis)
                // The current offset is the whole distance back to the start, so it sets the
                // animation length in the same way as the carousel scroll.
                val distance = scrollState.value
                val spec = tween<Float>(
                    durationMillis = (with(viewport.density) { distance.toDp() }.value * 1.5f).roundToInt(),
                    easing = ScrollEasing,
                )
                scrollState.animateScrollTo(0, spec)
                onAction(ArchiveTooltipAction.FINISH_RETURN_ANIMATION)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Vertical feed scroll that keeps the entries between [entryTop] and [entryBottom] below the
     * anchor row and above the tooltip. Returns 0 while any of the positions is unknown.
     */
    fun feedScrollDelta(
        viewport: ArchiveTooltipViewport,
        entryTop: Float?,
        entryBottom: Float?,
        extraHeight: Float,
    ): Float {
        val density = viewport.density
        val rowTop = anchorTop
        // Only the height above the obscured part of the viewport counts as free space for the
        // entries.
        val visibleHeight = viewport.height - viewport.obscuredHeight
        val topMargin = with(density) { TooltipEdgeMargin.toPx() }
        val bottomMargin = with(density) { TooltipEdgeMargin.toPx() }
        val spacing = with(density) { TooltipSpacing.toPx() }
        if (entryTop != null && entryBottom != null && rowTop != null) {
            val minTop = rowTop + topMargin
            // upShift is zero or negative. It is the amount needed to bring entries above the
            // minimum top back down below the anchor row.
            val upShift = min(entryTop - minTop, 0f)
            val shiftedTop = entryTop - upShift
            // For example, with the row top at 100, margins of 16, spacing of 8 and 800 visible
            // pixels, entries from 300 to 700 with 100 extra height give upShift 0 and overflow
            // 50.
            val overflow = entryBottom - upShift + extraHeight + spacing - (visibleHeight - bottomMargin)
            if (overflow > 0f) {
                // The upward scroll is capped so the top entry never rises above the anchor row
                // plus margin. In the example the result is min(50, 184) = 50.
                return min(overflow, shiftedTop - minTop) + upShift
            }
            return upShift
        }
        return 0f
    }
}
