/*
 * Repeats a floating action bar composable with a stored modifier, items, index and content, and
 * uses kind to choose between the version with indicators (kind 0) and the plain one (any other
 * kind).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.FloatingActionBarKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatingActionBarComposable implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    public final Function1 content;
    public final int index;
    public final int kind;

    public FloatingActionBarComposable(Modifier modifier, ArrayList arrayList, int i, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.items = arrayList;
        this.index = i;
        this.content = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The version with indicators always receives updateChangedFlags(1), whatever
                // flags the caller had. The Number argument is read and then dropped.
                FloatingActionBarKt.FloatingActionBarWithIndicators(this.modifier, this.items, this.index, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The plain bar receives updateChangedFlags(7) instead, again a constant that does
                // not depend on the stored state.
                FloatingActionBarKt.FloatingActionBar(this.modifier, this.items, this.index, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
