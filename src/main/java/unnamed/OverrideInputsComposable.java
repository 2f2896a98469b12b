/*
 * Compose restart lambda that re-invokes DoubleOverrideInput with the captured modifier, double
 * value and change callback. The Integer argument is only null-checked, and recomposition flags
 * come from updateChangedFlags(385). All fields are final, so showing a different value requires a
 * new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.statsig.devsettings.ui.OverrideInputsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverrideInputsComposable implements Function2 {
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final double value;

    public OverrideInputsComposable(Modifier modifier, double value, Function1 onValueChange, int i) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        OverrideInputsKt.DoubleOverrideInput(this.modifier, this.value, this.onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}
