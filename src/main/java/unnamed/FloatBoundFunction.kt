/*
 * Holds one Float and two other captured values, and fourthArg picks one of five Compose
 * callbacks. They draw a rotated cursor handle, step a clamped lazy-layout scroll animation, build
 * bottom sheet anchors, append an animated shape modifier, or advance an updatable animation by
 * one frame. The two secondary constructors fix fourthArg at 3 and 4 and place their arguments in
 * the slots those branches cast from. Each branch casts firstArg, secondArg and p1 to its own
 * types, so values built for one kind fail with ClassCastException in another.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.IntSize

import com.peltador.games.designsystem.components.home.animatedShapeModifier

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.roundToLong

class FloatBoundFunction(val thirdArg: Float, val firstArg: Any?, val secondArg: Any?, val fourthArg: Int): Function1<Any?, Any?> {

    /**
     * Builds the kind 3 shape modifier callback; the Float becomes thirdArg.
     */
    constructor(firstArg: () -> Unit, secondArg: RoundedCornerShape, thirdArg: Float) : this(thirdArg, firstArg, secondArg, 3)

    /**
     * Builds the kind 4 frame callback; the Float becomes thirdArg, which divides elapsed frame
     * time.
     */
    constructor(firstArg: UpdatableAnimationState, thirdArg: Float, secondArg: (Float) -> Unit) : this(thirdArg, firstArg, secondArg, 4)

	override fun invoke(p1: Any?): Any? {
        return when(fourthArg) {
            0 -> {
                // Draw the content, then the cursor handle translated and rotated by 45 degrees
                val cursorHandle = firstArg as ImageBitmap
                val colorFilter = secondArg as BlendModeColorFilter
                val drawScope = p1 as ContentDrawScope
                val nodeDrawScope = drawScope as LayoutNodeDrawScope
                nodeDrawScope.a()
                val canvasDrawScope: CanvasDrawScope = nodeDrawScope.a
                val drawContext = canvasDrawScope.c
                // The current size is saved before the canvas is changed, so the finally block can
                // put it back.
                val previousSize = drawContext.d()
                drawContext.a().o()
                // The finally block restores the draw context even if drawing throws, so later
                // drawing in this scope is not left transformed.
                try {
                    val transform = drawContext.a
                    transform.f(thirdArg, 0.0F)
                    transform.d(0L, 45.0F)
                    canvasDrawScope.d(cursorHandle, colorFilter)
                } finally {
                    DrawContextRestorer.restore(drawContext, previousSize)
                }
                Unit
            }
            1 -> {
                // Scroll by the animated delta, clamped to the target distance
                val currentDelta = firstArg as FloatRef
                val scrollScope: ScrollScope = secondArg as LazyLayoutScrollScope
                val animatable = p1 as AnimationScope<*, *>
                // Clamps the animated value to the target distance thirdArg: with 100, an animated
                // 120 becomes 100; with -100, -120 becomes -100; a zero target always gives 0.
                val value: Float = if (thirdArg > 0.0F) (((animatable.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()).coerceAtMost(thirdArg)
                else if (thirdArg < 0.0F) (((animatable.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()).coerceAtLeast(thirdArg)
                else 0.0F
                // consumed is the step since the previous frame; for example, a running total of
                // 30 and a value of 45 give 15.
                val consumed = value - currentDelta.element
                // The call below runs when the scroll scope consumed less than the requested step,
                // or when clamping changed the animated value.
                if (consumed != scrollScope.scrollBy(consumed)
                    || value != ((animatable.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()) {
                    animatable.a()
                }
                // The running total grows by the requested step, not by what scrollBy reported as
                // consumed.
                currentDelta.element += consumed
                Unit
            }
            2 -> {
                // Bottom sheet anchors for the given full height
                val sheetSize = firstArg as IntSize
                val sheetState = secondArg as SheetState
                @Suppress("UNCHECKED_CAST")
                val anchors = p1 as DraggableAnchorsConfig<SheetValue>

                // Hidden sits at the full height thirdArg.
                anchors.a.put(SheetValue.Hidden, thirdArg)
                val halfHeight = thirdArg / 2.0F
                // PartiallyExpanded is added only when the sheet is taller than half the full
                // height and sheetState.a is false; a full height of 1000 and a sheet of 800 give
                // an anchor at 500.
                if (sheetSize.height > halfHeight && !sheetState.a) {
                    anchors.a.put(SheetValue.PartiallyExpanded, halfHeight)
                }
                // A sheet height of 0 adds no Expanded anchor. Otherwise the anchor leaves room
                // for the whole sheet, floored at 0: 1000 and 800 give 200, and a sheet taller
                // than 1000 gives 0.
                if (sheetSize.height != 0) {
                    anchors.a.put(SheetValue.Expanded, Math.max(0.0F, thirdArg - sheetSize.height))
                }
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onAnimating = firstArg as () -> Unit
                val shape = secondArg as RoundedCornerShape
                val modifier = p1 as Modifier
                // Returns p1 with the animated shape modifier appended, so this branch yields a
                // Modifier rather than Unit.
                modifier.then(animatedShapeModifier(Modifier, 0L, shape, thirdArg, onAnimating, 23))
            }
            else -> {
                // Advance the animation to the frame time and report the offset change
                val state = firstArg as UpdatableAnimationState
                @Suppress("UNCHECKED_CAST")
                val idFn = secondArg as (Float) -> Unit
                val frameTimeNanos = p1 as Long
                // Long.MIN_VALUE marks that no frame time has been recorded yet; the first frame
                // takes its own time, so its elapsed time is 0.
                if (state.b == Long.MIN_VALUE) {
                    state.b = frameTimeNanos
                }
                val oldOffset = state.e
                val animationVector = AnimationVector1D(oldOffset)
                val zeroVector = UpdatableAnimationState.f
                // When thirdArg is 0, the time comes from state.a.b with the current offset;
                // otherwise elapsed nanoseconds are divided by thirdArg and rounded, so 16,000,000
                // ns with thirdArg 2 gives 8,000,000.
                val currentTime: Long = if (thirdArg == 0.0F) {
                    state.a.b(
                        AnimationVector1D(oldOffset),
                        zeroVector, state.c
                    )
                } else {
                    ((frameTimeNanos - state.b) / thirdArg).roundToLong()
                }
                val offset = (state.a.g(
                    currentTime, animationVector, zeroVector, state.c) as AnimationVector1D).a
                // state.c is replaced with the value computed for the same time, so the next frame
                // starts from it.
                state.c = state.a.f(currentTime, animationVector, zeroVector, state.c) as AnimationVector1D
                // The next frame measures its elapsed time from this frame, not from the start.
                state.b = frameTimeNanos
                // diff is the old offset minus the new one: moving from 40 to 25 reports 15 to
                // idFn.
                val diff = state.e - offset
                state.e = offset
                idFn.invoke(diff)
                Unit
            }
        }
    }
}
