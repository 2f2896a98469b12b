/*
 * Adapts a PagerState to two callbacks. Variant 0 takes a scroll delta and adds it to a carried
 * fractional remainder. It then moves the position within a range and tries to shift the current
 * measure result before falling back to a remeasure. It returns the amount it reports as consumed.
 * Any other variant runs a nested prefetch for pagerState.e between two Snapshot.Companion calls.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollDeltaHandler implements Function1 {
    public final int variant;
    public final PagerState pagerState;

    public PagerScrollDeltaHandler(PagerState pagerState, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object p1) {
        Function1 readObserver = null;
        PagerMeasureResult appliedResult = null;
        PagerState pagerState = this.pagerState;
        int variant = this.variant;
        switch (variant) {
            case 0: {
                float delta = ((Float) p1).floatValue();
                Number consumed = Float.valueOf(delta);
                long currentPosition = PagerScrollPositionKt.a(pagerState);
                // The fraction left from earlier calls is added first. The part not taken by
                // MathKt.c is written back to pagerState.i, so small deltas build up across calls,
                // even ones below the 0.0001 threshold.
                float accumulated = pagerState.i + delta;
                long rounded = MathKt.c(accumulated);
                pagerState.i = accumulated - rounded;
                if (!(Math.abs(delta) < 0.0001f)) {
                    long target = currentPosition + rounded;
                    // For example, if RangesKt.e maps a target of 150 to 120 from a current
                    // position of 100, then scrolled is 20 and clamped is true.
                    long coerced = RangesKt.e(target, pagerState.h, pagerState.g);
                    // The scroll is clamped when the target lies outside the allowed range
                    boolean clamped = target != coerced;
                    long scrolled = coerced - currentPosition;
                    float scrolledFloat = scrolled;
                    pagerState.j = scrolledFloat;
                    // The direction flags E and F are updated only when a whole step moved, so a
                    // zero scroll leaves their previous values.
                    if (Math.abs(scrolled) != 0L) {
                        pagerState.E.setValue(Boolean.valueOf(scrolledFloat > 0.0f));
                        pagerState.F.setValue(Boolean.valueOf(scrolledFloat < 0.0f));
                    }
                    PagerMeasureResult measureResult = (PagerMeasureResult) pagerState.m.getValue();
                    int scrolledPixels = (int) scrolled;
                    int shift = -scrolledPixels;
                    // When measureResult.a returns null, appliedResult stays null and the
                    // remeasure path below runs.
                    PagerMeasureResult shiftedResult = measureResult.a(shift);
                    if (shiftedResult != null) {
                        PagerMeasureResult approachResult = pagerState.b;
                        // When an approach result exists, it must shift as well. If its shift
                        // returns null, the main result is not applied either.
                        if (approachResult == null) {
                            appliedResult = shiftedResult;
                        } else {
                            PagerMeasureResult shiftedApproachResult = approachResult.a(shift);
                            if (shiftedApproachResult != null) {
                                pagerState.b = shiftedApproachResult;
                                appliedResult = shiftedResult;
                            }
                        }
                    }
                    if (appliedResult != null) {
                        pagerState.h(appliedResult, pagerState.a, true);
                        pagerState.A.setValue(Unit.INSTANCE);
                    } else {
                        // Fall back to moving the scroll position and requesting a remeasure
                        PagerScrollPosition scrollPosition = pagerState.d;
                        PagerState positionState = scrollPosition.a;
                        // The scroll is divided by o() to get a fraction that is added to the
                        // offset, with 0 used when o() is zero. For example, 50 over 200 adds
                        // 0.25.
                        float pageOffset = positionState.o() != 0 ? (float) scrolledPixels / positionState.o() : 0.0f;
                        float newOffset = scrollPosition.b() + pageOffset;
                        ((SnapshotMutableFloatStateImpl) scrollPosition.c).j(newOffset);
                        Remeasurement remeasurement = (Remeasurement) pagerState.x.getValue();
                        if (remeasurement != null) {
                            ((LayoutNode) remeasurement).k();
                        }
                    }
                    // A clamped scroll reports the distance actually moved. Otherwise the full
                    // delta counts as consumed, including any part the rounding carried into
                    // pagerState.i.
                    if (clamped) {
                        consumed = Long.valueOf(scrolled);
                    }
                    delta = consumed.floatValue();
                }
                return Float.valueOf(delta);
            }
            default: {
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) p1;
                Snapshot currentSnapshot = Snapshot.Companion.a();
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.e();
                }
                Snapshot previousSnapshot = Snapshot.Companion.b(currentSnapshot);
                // The finally block makes the Snapshot.Companion.e call run even if the prefetch
                // throws, handing back the snapshot and read observer saved above.
                try {
                    nestedPrefetchScope.a(pagerState.e);
                } finally {
                    Snapshot.Companion.e(currentSnapshot, previousSnapshot, readObserver);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
