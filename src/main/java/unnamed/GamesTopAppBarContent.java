/*
 * Composable lambda that re-invokes a top app bar composable with its captured modifier,
 * background color, elevation, padding, title and actions lambdas, and changed and defaults flags.
 * functionId 0 calls GamesTopAppBar, and any other value calls GamesTopAppBarLayout. Both take the
 * same arguments in the same order, with the composer cast from the first invoke argument. The
 * Integer second argument is unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.GamesTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GamesTopAppBarContent implements Function2 {
    public final int functionId;
    public final Modifier modifier;
    public final long backgroundColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl title;
    public final Function3 actions;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which is adjusted before use.
     */
    public final int defaults;

    /**
     * The constructor takes functionId last, although it is stored first, so callers must pass the
     * branch selector as the final int after changed and defaults.
     */
    public GamesTopAppBarContent(Modifier modifier, long j, float f, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, Function3 function3, int i, int i2, int i3) {
        this.functionId = i3;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.elevation = f;
        this.contentPadding = paddingValues;
        this.title = composableLambdaImpl;
        this.actions = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 1 is forced into changed before RecomposeScopeImplKt.a, so changed 0 becomes
                // 1 and 4 becomes 5.
                int a2 = RecomposeScopeImplKt.a(i2 | 1);
                Modifier modifier = this.modifier;
                long j = this.backgroundColor;
                float f = this.elevation;
                PaddingValues paddingValues = this.contentPadding;
                ComposableLambdaImpl composableLambdaImpl = this.title;
                Function3 function3 = this.actions;
                int i3 = this.defaults;
                // The composer cast throws ClassCastException if invoke receives a non-Composer
                // first argument.
                GamesTopAppBarKt.GamesTopAppBar(modifier, j, f, paddingValues, composableLambdaImpl, function3, (Composer) obj, a2, i3);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // This is the same adjustment as in branch 0, so the layout composable receives
                // the same flags the bar would.
                int a3 = RecomposeScopeImplKt.a(i2 | 1);
                Modifier modifier2 = this.modifier;
                long j2 = this.backgroundColor;
                float f2 = this.elevation;
                PaddingValues paddingValues2 = this.contentPadding;
                ComposableLambdaImpl composableLambdaImpl2 = this.title;
                Function3 function32 = this.actions;
                int i4 = this.defaults;
                GamesTopAppBarKt.GamesTopAppBarLayout(modifier2, j2, f2, paddingValues2, composableLambdaImpl2, function32, (Composer) obj, a3, i4);
                return Unit.INSTANCE;
        }
    }
}
