/*
 * Captures the full argument list of one PagerKt.a call, including the page-content lambda, the
 * content and three flag words, and repeats that call on the Composer passed to invoke. The only
 * values worked out in invoke are the flag words, so the pager's behavior rests on the captured
 * values alone.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerComposable implements Function2 {
    public final PagerState pagerState;
    public final PaddingValues contentPadding;
    public final TargetedFlingBehavior flingBehavior;
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final NestedScrollConnection nestedScrollConnection;
    public final Function1 pageContent;
    public final OverscrollEffect overscrollEffect;
    public final PageSize pageSize;
    public final SnapPosition snapPosition;
    public final Modifier modifier;
    public final boolean reverseLayout;
    public final Alignment.Vertical verticalAlignment;
    public final float pageSpacing;
    /**
     * Set from the constructor's int n, which comes between pageSize and pageSpacing.
     */
    public final int beyondBoundsPageCount;
    public final ComposableLambdaImpl content;

    /**
     * The constructor's parameter order is the order invoke passes the values to PagerKt.a, and
     * the three trailing ints fill changed, changed2 and changed3.
     */
    public PagerComposable(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int n, float f, Alignment.Vertical vertical, TargetedFlingBehavior targetedFlingBehavior, boolean bl, Function1 function1, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect, ComposableLambdaImpl composableLambdaImpl, int n2, int n3, int n4) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondBoundsPageCount = n;
        this.pageSpacing = f;
        this.verticalAlignment = vertical;
        this.flingBehavior = targetedFlingBehavior;
        this.reverseLayout = bl;
        this.pageContent = function1;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.content = composableLambdaImpl;
        this.changed = n2;
        this.changed2 = n3;
        this.changed3 = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Only the first flag word gets bit 0 forced: changed 0 becomes 1 before
        // updateChangedFlags.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int n2 = this.changed2;
        // The second word goes through updateChangedFlags without the OR, and changed3 is passed
        // as stored; keep these three treatments distinct when editing.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(n2);
        // The Composer comes after the captured values, followed by the flag words n, n3 and
        // changed3 in that order.
        PagerKt.a(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, this.verticalAlignment, this.flingBehavior, this.reverseLayout, this.pageContent, this.nestedScrollConnection, this.snapPosition, this.overscrollEffect, this.content, composer, n, n3, this.changed3);
        return Unit.INSTANCE;
    }
}
