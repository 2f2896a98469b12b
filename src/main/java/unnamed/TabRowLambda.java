/*
 * Re-invokes TabRowKt.b with captured tab row arguments when called with a Composer. The call can
 * then run again with the selected index, indicator, modifier, two colors, edge padding, divider,
 * tab content and scroll state it was first given.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function2 divider;
    public final int selectedTabIndex;
    public final int changed;
    public final Function3 indicator;
    public final ComposableLambdaImpl tabs;
    public final ScrollState scrollState;

    /**
     * The constructor takes the selected index and indicator first and the changed bits last,
     * matching the order used in invoke rather than the field order.
     */
    public TabRowLambda(int i, Function3 function3, Modifier modifier, long j, long j2, float f, Function2 function2, ComposableLambdaImpl composableLambdaImpl, ScrollState scrollState, int i2) {
        this.selectedTabIndex = i;
        this.indicator = function3;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.edgePadding = f;
        this.divider = function2;
        this.tabs = composableLambdaImpl;
        this.scrollState = scrollState;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on, e.g. changed 0 becomes 1; obj2 is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TabRowKt.b(this.selectedTabIndex, this.indicator, this.modifier, this.containerColor, this.contentColor, this.edgePadding, this.divider, this.tabs, this.scrollState, composer, flags);
        return Unit.INSTANCE;
    }
}
