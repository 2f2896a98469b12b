/*
 * Replays StatsScreenKtKt.StatsRoute with a captured modifier, click callback, item-selection
 * callback and StatsViewModel. It passes along the Composer received by invoke and
 * updateChangedFlags(1). Both switch branches make the identical call, so mode does not change
 * what is shown.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.me.StatsScreenKtKt;
import com.peltador.games.features.me.StatsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatsScreenContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function1 onItemSelected;
    public final StatsViewModel viewModel;

    public StatsScreenContent(Modifier modifier2, Function0 function0, Function1 function1, StatsViewModel statsViewModel, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier2;
        this.onClick = function0;
        this.onItemSelected = function1;
        this.viewModel = statsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        StatsViewModel statsViewModel = this.viewModel;
        Function1 function1 = this.onItemSelected;
        Function0 function0 = this.onClick;
        Modifier modifier2 = this.modifier;
        // Mode 0 and every other value reach the same StatsRoute call with the same arguments; an
        // edit to one branch has to be copied to the other to keep them alike.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed value comes from updateChangedFlags(1) and does not depend on any
                // stored field; the Integer from the caller is only null-checked.
                StatsScreenKtKt.StatsRoute(modifier2, function0, function1, statsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                StatsScreenKtKt.StatsRoute(modifier2, function0, function1, statsViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
