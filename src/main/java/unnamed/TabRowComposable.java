/*
 * Repeats one TabRowKt.c call on the Composer passed to invoke, using a stored selected index,
 * modifier, two colors, a Function3, a Function2 and content.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    public final int selectedTabIndex;
    public final int changed;
    public final Function2 divider;
    public final Modifier modifier;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final Function3 tabs;
    public final ComposableLambdaImpl content;

    /**
     * The first long is selectedContentColor and the second is unselectedContentColor; only one
     * flag word is kept.
     */
    public TabRowComposable(int n, Modifier modifier, long l, long l2, Function3 function3, Function2 function2, ComposableLambdaImpl composableLambdaImpl, int n2) {
        this.selectedTabIndex = n;
        this.modifier = modifier;
        this.selectedContentColor = l;
        this.unselectedContentColor = l2;
        this.tabs = function3;
        this.divider = function2;
        this.content = composableLambdaImpl;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced, so changed 8 becomes 9; this call takes no second flag word.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TabRowKt.c(this.selectedTabIndex, this.modifier, selectedContentColor, unselectedContentColor, tabs, divider, content, composer, n);
        return Unit.INSTANCE;
    }
}
