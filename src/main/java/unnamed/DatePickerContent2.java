/*
 * Holds the arguments for a date picker call and replays them into DatePickerKt.j each time it is
 * invoked with a Composer, so one fixed configuration can be passed around as a Function2.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent2 implements Function2 {
    public final Modifier modifier;
    public final boolean selectable;
    public final boolean readOnly;
    public final boolean enabled;
    public final String label;
    public final Function0 onDateChange;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final DatePickerColors colors;

    public DatePickerContent2(Modifier modifier, boolean selectable, boolean readOnly, boolean enabled, String label, Function0 onDateChange, Function0 onDismiss, Function0 onConfirm, DatePickerColors colors, int flags) {
        this.modifier = modifier;
        this.selectable = selectable;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.label = label;
        this.onDateChange = onDateChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // The changed value received here is not passed on; j always gets
        // RecomposeScopeImplKt.a(7) in its place.
        DatePickerKt.j(this.modifier, this.selectable, this.readOnly, this.enabled, this.label, this.onDateChange, this.onDismiss, this.onConfirm, this.colors, composer, RecomposeScopeImplKt.a(7));
    }
}
