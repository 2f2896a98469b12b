/*
 * Re-runs the method a of a stored TextFieldDefaults with enabled and error flags, an interaction
 * source, colors, a shape and two widths, using the Composer from invoke. The constructor's
 * changed argument is not kept; invoke always passes updateChangedFlags(12582913).
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    /**
     * Receiver of the call in invoke; the call is made on this instance.
     */
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    /**
     * Shares a type with enabled, so swapping the two at a call site compiles silently.
     */
    public final boolean error;
    public final InteractionSource interactionSource;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float focusedWidth;
    /**
     * Both widths are plain floats in constructor order; swapped arguments go unnoticed at compile
     * time.
     */
    public final float unfocusedWidth;

    public TextFieldComposable(TextFieldDefaults defaults, boolean enabled, boolean error, InteractionSource interactionSource, TextFieldColors colors, Shape shape, float focusedWidth, float unfocusedWidth, int changed) {
        this.defaults = defaults;
        this.enabled = enabled;
        this.error = error;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags are a constant, not derived from this object's fields or from the int passed
        // to invoke.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(12582913);
        this.defaults.a(this.enabled, this.error, this.interactionSource, this.colors, this.shape, this.focusedWidth, this.unfocusedWidth, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
