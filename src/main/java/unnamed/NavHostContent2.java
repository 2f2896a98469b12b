/*
 * Captures every argument of a NavHost composable call (controller, graph, modifier, alignment,
 * four Function1 callbacks and two flag words) so the call can be made again when invoked with a
 * Composer. All three branches of invoke make the same call to NavHostKt.a. Each marks the first
 * flags word with 0x1 through updateChangedFlags and passes the second unchanged, so kind does not
 * change what happens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContent2 implements Function2 {
    public final Alignment $alignment;
    public final int $$changed;
    public final int $$changed1;
    public final NavGraph $graph;
    public final NavHostController $navController;
    public final Modifier $modifier;
    /**
     * The four Function1 callbacks share one type and are passed positionally, so their order
     * here, in the constructor and in the call must match.
     */
    public final Function1 $onNavigate;
    public final Function1 $onRoute;
    public final Function1 $onPop;
    public final Function1 $onCompose;
    public final int kind;

    /**
     * kind comes last and only selects among identical branches.
     */
    public NavHostContent2(final NavHostController navHostController, final NavGraph graph, final Modifier $modifier, final Alignment $alignment, final Function1 $onNavigate, final Function1 $onRoute, final Function1 $onPop, final Function1 $onCompose, final int $$changed, final int $$changed1, final int kind) {
        this.kind = kind;
        this.$navController = navHostController;
        this.$graph = graph;
        this.$modifier = $modifier;
        this.$alignment = $alignment;
        this.$onNavigate = $onNavigate;
        this.$onRoute = $onRoute;
        this.$onPop = $onPop;
        this.$onCompose = $onCompose;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                ((Number)o2).intValue();
                // With $$changed = 4, the word passed in is updateChangedFlags(5); $$changed1 goes
                // through as stored.
                NavHostKt.a(this.$navController, this.$graph, this.$modifier, this.$alignment, this.$onNavigate, this.$onRoute, this.$onPop, this.$onCompose, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)o2).intValue();
                NavHostKt.a(this.$navController, this.$graph, this.$modifier, this.$alignment, this.$onNavigate, this.$onRoute, this.$onPop, this.$onCompose, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 0: {
                ((Number)o2).intValue();
                NavHostKt.a(this.$navController, this.$graph, this.$modifier, this.$alignment, this.$onNavigate, this.$onRoute, this.$onPop, this.$onCompose, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
