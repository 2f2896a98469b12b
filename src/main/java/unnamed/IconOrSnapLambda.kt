/*
 * Acts as a three-argument callback whose kind is fixed by which constructor built it. Kind 0 is a
 * composable body that draws every icon of a list inside a flow row, at the size held in
 * threshold, and stretches each icon when the shared BooleanRef is set. Kind 1 takes a fling
 * velocity and the lower and upper snap bounds and returns one of the two bounds as the pager's
 * snap offset. The threshold field is an icon size in kind 0 and a page-fraction limit in kind 1,
 * and extra is a BooleanRef in one and a LayoutDirection in the other.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerMeasureResult
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.LayoutDirection
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Icon
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Kind 0 draws a row of icons of size [threshold] inside a flow row; kind 1 picks the
 * snap offset of a pager from a fling velocity and its lower and upper bounds.
 */
class IconOrSnapLambda : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val source: Any
    val extra: Serializable
    val threshold: Float

    constructor(source: ImmutableList, threshold: Float, extra: Ref.BooleanRef) {
        kind = 0
        this.source = source
        this.threshold = threshold
        this.extra = extra
    }

    constructor(source: PagerState, extra: LayoutDirection, threshold: Float) {
        kind = 1
        this.source = source
        this.extra = extra
        this.threshold = threshold
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> {
                val icons = source as ImmutableList
                val fill = extra as Ref.BooleanRef
                val iconRowScope = scope as FlowRowScope
                val composer = composer as Composer
                var changed = flags as Int
                // When neither bit of mask 6 is set, the flags gain 4 or 2, depending on the
                // composer's check of the scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as GapComposer).g(iconRowScope)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                // With changed equal to 18, changed and 19 is 18, so the second argument is false;
                // when the check fails, nothing is drawn and V() is called instead.
                if (gapComposer.S(changed and 1, (changed and 19) != 18)) {
                    for (icon in icons.items as List<Icon>) {
                        IconKt.a(
                            PainterResources_androidKt.a(icon.resourceId, gapComposer, 0),
                            icon.contentDescription,
                            SizeKt.o(Modifier, this.threshold).i(
                                if (fill.element) (iconRowScope as FlowRowScopeInstance).b(Modifier, 1.0f, true) else Modifier
                            ),
                            Color.j,
                            gapComposer,
                            3080,
                            0
                        )
                    }
                } else {
                    gapComposer.V()
                }
                return Unit
            }
            else -> {
                val pagerState = source as PagerState
                val velocity = scope as Float
                val lowerBound = composer as Float
                val upperBound = flags as Float
                var result = lowerBound
                // The layout direction matters only for a horizontal pager: a vertical one counts
                // as horizontal here whatever the direction.
                val ltr = (extra as LayoutDirection) == LayoutDirection.Ltr
                val forward = PagerSnapLayoutInfoProviderKt.b(pagerState, velocity)
                val horizontal = (pagerState.l() as PagerMeasureResult).e == Orientation.Vertical || ltr
                // The forward result is inverted when that flag is false, which flips the snap
                // direction for a right-to-left horizontal pager.
                val shouldSnapToForward = if (forward) horizontal else !horizontal
                val itemsCount = (pagerState.l() as PagerMeasureResult).b
                // A pager with no items gives 0 instead of dividing by zero.
                val totalScroll = if (itemsCount == 0) {
                    0.0f
                } else {
                    val trySnapPosition = PagerSnapLayoutInfoProviderKt.a(pagerState)
                    trySnapPosition / itemsCount
                }
                // toInt truncates toward zero, so 2.3 gives 0.3 and -2.3 gives -0.3.
                val fractionalPosition = totalScroll - totalScroll.toInt()
                val isVelocityBelowThreshold = abs(velocity) < pagerState.n.E0(400.0f)
                // Below the velocity limit the case is 0; above it a positive velocity gives 1 and
                // a negative one gives 2.
                val velocityDirection = if (!isVelocityBelowThreshold) if (velocity > 0.0f) 1 else 2 else 0
                when (velocityDirection) {
                    0 -> {
                        // With threshold 0.5 and a fraction of 0.7, the upper bound is taken only
                        // when snapping forward; otherwise the lower bound stays.
                        if (abs(fractionalPosition) > threshold) {
                            if (shouldSnapToForward) {
                                result = upperBound
                            }
                        } else {
                            // Once the scroll reaches the smaller of the two scaled limits, the
                            // upper bound is taken only when not snapping forward; below that, the
                            // nearer bound wins, so lower -30 and upper 70 keep -30.
                            val useUpperBound =
                                if (abs(totalScroll) >= abs(Math.min(pagerState.n.E0(56.0f), pagerState.n() / 2f) / pagerState.n())) {
                                    !shouldSnapToForward
                                } else {
                                    !(abs(lowerBound) < abs(upperBound))
                                }
                            if (useUpperBound) {
                                result = upperBound
                            }
                        }
                    }
                    1 -> {
                        // A fast positive fling always lands on the upper bound, and a fast
                        // negative one keeps the lower bound.
                        result = upperBound
                    }
                    2 -> {
                        // keeps the lower bound
                    }
                    else -> {
                        result = 0.0f
                    }
                }
                return result
            }
        }
    }
}
