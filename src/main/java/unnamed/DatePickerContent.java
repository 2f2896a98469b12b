/*
 * Wraps one DatePickerDay call as a composable Function2, capturing the day's width, selection,
 * enabled state, label and click handler when it is constructed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peltador.games.designsystem.components.dategrid.DatePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {
    public final float width;
    public final boolean selected;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but not stored, because invoke supplies its own value
     * instead.
     */
    public DatePickerContent(float width, boolean selected, boolean enabled, String label, Function0 onClick, int changed) {
        this.width = width;
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming Integer is only null-checked. DatePickerDay receives
        // RecomposeScopeImplKt.a(1) and never the caller's flags.
        DatePickerKt.DatePickerDay(this.width, this.selected, this.enabled, this.label, this.onClick, (Composer) composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
