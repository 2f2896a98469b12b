/*
 * Stores the full argument list of one pager call and replays it when invoked as a Function2 with
 * a Composer and a changed-flags Integer. The constructor copies each parameter into a final
 * field. invoke passes those fields to LazyLayoutPagerKt.a in the same order, then appends the
 * composer and two flag words derived from changed and defaults. No field is ever reassigned, so
 * repeated invocations differ only in the composer they pass.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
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

public final class VerticalPagerComposable implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValues paddingValues;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean scrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int extraPageCount;
    public final float pageSpacing;
    public final PageSize pageSize;
    public final NestedScrollConnection nestedScrollConnection;
    public final Function1 key;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    public final ComposableLambdaImpl content;
    /**
     * These are the flags of the call being replayed. invoke always sets the lowest bit before
     * passing them through updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags as stored, with no bit forced.
     */
    public final int defaults;

    /**
     * Each argument is kept as the given reference, so pagerState, content and key remain the
     * caller's own objects.
     */
    public VerticalPagerComposable(Modifier modifier, PagerState pagerState, PaddingValues paddingValues, TargetedFlingBehavior flingBehavior, boolean scrollEnabled, OverscrollEffect overscrollEffect, int extraPageCount, float pageSpacing, PageSize pageSize, NestedScrollConnection nestedScrollConnection, Function1 key, Alignment.Vertical verticalAlignment, SnapPosition snapPosition, ComposableLambdaImpl content, int changed, int defaults) {
        Orientation orientation = Orientation.Vertical;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.paddingValues = paddingValues;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.extraPageCount = extraPageCount;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Orientation orientation = Orientation.Vertical;
        ((Integer) changedValue).getClass();
        // changedValue is cast and dereferenced only to reject null or a non-Integer, and its
        // number is never used. The flag words come from the stored changed and defaults instead.
        // composerValue must be a Composer or the cast throws.
        LazyLayoutPagerKt.a(this.modifier, this.pagerState, this.paddingValues, this.flingBehavior, this.scrollEnabled, this.overscrollEffect, this.extraPageCount, this.pageSpacing, this.pageSize, this.nestedScrollConnection, this.key, this.verticalAlignment, this.snapPosition, this.content, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
