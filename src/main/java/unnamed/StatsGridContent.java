/*
 * Composable body that renders StatsGridKt.StatsGrid with the captured stats list and modifier
 * when it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.me.components.StatsGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatsGridContent implements Function2 {
    public final int variant;
    public final List stats;
    public final Modifier modifier;

    public StatsGridContent(List list, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.stats = list;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both variants make the same call with updateChangedFlags(49), the composer, the modifier
        // and the stats list. The flag value comes from the constant 49, so it is identical for
        // every instance and every call.
        switch (this.variant) {
            case 0:
                StatsGridKt.StatsGrid(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.stats);
                return Unit.INSTANCE;
            default:
                StatsGridKt.StatsGrid(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.stats);
                return Unit.INSTANCE;
        }
    }
}
