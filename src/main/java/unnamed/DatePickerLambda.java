/*
 * Re-invokes DatePickerKt.e with nine captured values when called with a Composer, so that call
 * can run again with the same text, selection, click handler, flags, description and colors.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final boolean animateChecked;
    public final boolean enabled;
    public final boolean isToday;
    public final String description;
    public final DatePickerColors colors;
    /**
     * Changed bits from the original call; invoke ORs in 1 before updateChangedFlags, e.g. 4
     * becomes 5.
     */
    public final int changed;

    public DatePickerLambda(String str, boolean z, Function0 function0, boolean z2, boolean z3, boolean z4, String str2, DatePickerColors datePickerColors, int i) {
        this.text = str;
        this.selected = z;
        this.onClick = function0;
        this.animateChecked = z2;
        this.enabled = z3;
        this.isToday = z4;
        this.description = str2;
        this.colors = datePickerColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Captured values are passed in constructor order, followed by the composer and the
        // derived flags; obj2 is not read.
        DatePickerKt.e(this.text, this.selected, this.onClick, this.animateChecked, this.enabled, this.isToday, this.description, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
