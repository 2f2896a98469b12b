/*
 * Holds every argument of one OutlinedTextFieldDefaults.a call and, when invoked with a Composer,
 * repeats that call with the stored values. Only the changed flag word is reworked before the
 * call; the rest pass through as captured.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposable implements Function2 {
    public final boolean enabled;
    public final float borderThickness;
    /**
     * Flag bits for the call; invoke forces bit 0 on before use.
     */
    public final int changed;
    public final boolean readOnly;
    public final float focusedBorderThickness;
    public final OutlinedTextFieldDefaults defaults;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    /**
     * Passed to the call exactly as stored, unlike changed.
     */
    public final int changed2;

    /**
     * Parameters map as follows: func to defaults, bl to enabled, bl2 to readOnly, tfc to colors,
     * f to borderThickness and f2 to focusedBorderThickness.
     */
    public OutlinedTextFieldComposable(OutlinedTextFieldDefaults func, boolean bl, boolean bl2, InteractionSource interactionSource, Modifier modifier, TextFieldColors tfc, Shape shape, float f, float f2, int changed, int changed2) {
        this.defaults = func;
        this.enabled = bl;
        this.readOnly = bl2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = tfc;
        this.shape = shape;
        this.borderThickness = f;
        this.focusedBorderThickness = f2;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // OR-ing with 1 sets bit 0 whatever was stored before updateChangedFlags runs: changed 6
        // becomes 7, and changed 7 stays 7.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The stored values go in constructor order, followed by the Composer and then the two
        // flag words.
        this.defaults.a(this.enabled, this.readOnly, this.interactionSource, this.modifier, this.colors, this.shape, this.borderThickness, this.focusedBorderThickness, composer, n, this.changed2);
        return Unit.INSTANCE;
    }
}
