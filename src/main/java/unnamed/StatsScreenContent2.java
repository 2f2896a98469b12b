/*
 * Supplies the body of a constraint-aware box for the stats screen. It bundles the box scope, the
 * StatsUiState and eleven callbacks into a StatsContentLayout, then passes that, wrapped as a
 * composable lambda, to SharedTransitionScopeKt.a. When gapComposer.S returns false, this work is
 * skipped and V is called instead.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.peltador.games.features.me.StatsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StatsScreenContent2 implements Function3 {
    public final StatsUiState statsState;
    public final Function0 onBackClick;
    public final Function1 onShareClick;
    public final Function1 onSettingsClick;
    public final Function0 onRetry;
    public final Function1 onTabSelected;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onFilterChange;
    public final Function1 onSortChange;
    public final Function0 onRefresh;
    public final Function0 onClose;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o2;
        int i = (Integer) o3;
        // The scope must be non-null, because getClass throws otherwise.
        boxWithConstraintsScope.getClass();
        // When bits 1 and 2 are clear, the composer's g check on the scope fills them with 4 or 2;
        // for i = 0, a true result gives i = 4.
        if ((i & 6) == 0) {
            i |= ((GapComposer) composer).g(boxWithConstraintsScope) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4, and only the value 18 turns composing off. For i = 18,
        // bit 1 is already set, so the probe is skipped and 18 & 19 = 18 yields false; for i = 4,
        // 4 & 19 = 0 yields true.
        boolean shouldCompose = (i & 19) != 18;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(i & 1, shouldCompose)) {
            StatsContentLayout layout;
            // A new StatsContentLayout is built on every composing pass, carrying the same
            // captured callbacks each time.
            layout =  new StatsContentLayout(boxWithConstraintsScope, this.statsState, this.onBackClick, onShareClick, onSettingsClick, onRetry, this.onTabSelected, onDismiss, onItemClick, onFilterChange, onSortChange, onRefresh,onClose);
            SharedTransitionScopeKt.a(null, ComposableLambdaKt.b(459640995, layout, gapComposer), gapComposer, 48, 1);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }

    public StatsScreenContent2(StatsUiState statsState, Function0 onBackClick, Function1 onShareClick, Function1 onSettingsClick, Function0 onRetry, Function1 onTabSelected, Function0 onDismiss, Function1 onItemClick, Function1 onFilterChange, Function1 onSortChange, Function0 onRefresh, Function0 onClose) {
        this.statsState = statsState;
        this.onBackClick = onBackClick;
        this.onShareClick = onShareClick;
        this.onSettingsClick = onSettingsClick;
        this.onRetry = onRetry;
        this.onTabSelected = onTabSelected;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
    }
}
