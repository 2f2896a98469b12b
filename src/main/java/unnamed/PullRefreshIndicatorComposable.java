/*
 * Repeats one PullRefreshIndicatorKt.b call on the Composer passed to invoke, using a stored
 * refreshing flag, state, modifier and two colors.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullRefreshIndicatorComposable implements Function2 {
    public final long backgroundColor;
    public final long indicatorColor;
    public final boolean refreshing;
    public final Modifier modifier;
    public final PullRefreshState state;

    /**
     * The first long becomes indicatorColor and the second becomes backgroundColor.
     */
    public PullRefreshIndicatorComposable(boolean bl, PullRefreshState pullRefreshState, Modifier modifier, long l, long l2, int n) {
        this.refreshing = bl;
        this.state = pullRefreshState;
        this.modifier = modifier;
        this.indicatorColor = l;
        this.backgroundColor = l2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The flags come from the constant 65, binary 1000001, rather than from a field, so bit 0
        // is set just as in the other repeated calls.
        int n = RecomposeScopeImplKt.updateChangedFlags(65);
        // The stored values go in constructor order, then the Composer and the flag word.
        PullRefreshIndicatorKt.b(this.refreshing, this.state, modifier, this.indicatorColor, this.backgroundColor, composer, n);
        return Unit.INSTANCE;
    }
}
