/*
 * Holds the arguments of a tab row call so the composition runtime can run it again. invoke
 * receives the Composer and an Integer, then calls either the material TabRowKt.a or the material3
 * TabRowKt.d with the stored fields. Which constructor was used sets kind: the one taking changed
 * first sets 0, the other sets 1.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContentFunction implements Function2 {

    public final int kind;
    public final int changed;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl indicator;
    public final Function2 tabs;
    public final Function3 divider;

    /**
     * Builds the material3 variant; the stored changed value is later passed with its lowest bit
     * set.
     */
    public TabRowContentFunction(Modifier modifier, long containerColor, long contentColor, Function3 divider, Function2 tabs, ComposableLambdaImpl indicator, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.divider = divider;
        this.tabs = tabs;
        this.indicator = indicator;
        this.changed = changed;
    }

    /**
     * Builds the material variant. invoke casts divider back to ComposableLambdaImpl, which this
     * constructor's parameter type already guarantees.
     */
    public TabRowContentFunction(int changed, Modifier modifier, long containerColor, long contentColor, ComposableLambdaImpl indicator, Function2 tabs, ComposableLambdaImpl divider, int flags) {
        kind = 0;
        this.changed = changed;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.tabs = tabs;
        this.divider = divider;
    }

    @Override
    public Object invoke(Object object, Object object1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                TabRowKt.a(changed, modifier, containerColor, contentColor, indicator, tabs, (ComposableLambdaImpl) divider, composer, RecomposeScopeImplKt.updateChangedFlags(1597441));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                // The stored changed value is ORed with 1 before updateChangedFlags; a stored 6,
                // for example, becomes 7, and an odd value stays the same.
                androidx.compose.material3.TabRowKt.d(modifier, containerColor, contentColor, divider, tabs, indicator, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
