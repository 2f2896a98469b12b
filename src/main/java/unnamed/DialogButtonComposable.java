/*
 * Captures one DialogIconButton call (weight, enabled and loading flags, and the click callback)
 * plus the caller's changed flags, and replays it when invoked with a Composer and a boxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.android.tpl.button.IconButtonProperties$Weight;
import com.peltador.android.tpl.dialog.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonComposable implements Function2 {
    public final IconButtonProperties$Weight weight;
    public final boolean enabled;
    public final boolean isLoading;
    public final Function0 onClick;
    public final int changed;

    public DialogButtonComposable(IconButtonProperties$Weight iconButtonProperties$Weight, boolean z, boolean z2, Function0 function0, int i) {
        this.weight = iconButtonProperties$Weight;
        this.enabled = z;
        this.isLoading = z2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before RecomposeScopeImplKt.a, so 6 becomes 7 and 7 stays 7. The
        // incoming int plays no part.
        DialogKt.DialogIconButton(this.weight, this.enabled, this.isLoading, this.onClick, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.a;
    }
}
