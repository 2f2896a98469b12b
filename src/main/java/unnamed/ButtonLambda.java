/*
 * Holds every argument of one of two button calls and replays that call when invoked with a
 * Composer: kind 0 targets androidx.compose.material3.ButtonKt.a and kind 1 targets
 * androidx.compose.material.ButtonKt.a. Each constructor fixes kind, and invoke switches on it to
 * cast the shared Object fields back to the matching library's types. The second argument of
 * invoke is ignored and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    /**
     * Set by the constructor to 0 for the material3 form and 1 for the material form; invoke
     * treats any value other than 0 like 1.
     */
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    /**
     * Typed as Object so it can hold values from either library; which type it holds depends on
     * kind.
     */
    public final Object colors;
    public final Shape shape;
    public final BorderStroke border;
    public final Object elevationValue;
    public final PaddingValues contentPadding;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    public ButtonLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = buttonColors;
        this.elevationValue = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * In this form the material ButtonElevation is stored in colors and the material ButtonColors
     * in elevationValue, the reverse of the field names. The default branch of invoke casts them
     * back in the same crossed order, so both places must change together.
     */
    public ButtonLambda(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, androidx.compose.material.ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, androidx.compose.material.ButtonColors buttonColors, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.colors = buttonElevation;
        this.shape = shape;
        this.border = borderStroke;
        this.elevationValue = buttonColors;
        this.contentPadding = paddingValues;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ButtonColors colors = (ButtonColors) this.colors;
                ButtonElevation buttonElevation = (ButtonElevation) this.elevationValue;
                Composer composer = (Composer) obj;
                // Both branches set the lowest bit of the stored changed bits before passing them
                // through updateChangedFlags, while defaultFlags goes through untouched.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                androidx.compose.material3.ButtonKt.a(this.onClick, this.modifier, this.enabled, this.shape, colors, buttonElevation, this.border, this.contentPadding, this.interactionSource, this.content, composer, iA, this.defaultFlags);

                return kotlin.Unit.INSTANCE;
            default:
                // Reads colors as the elevation and elevationValue as the colors, matching how the
                // second constructor stored them; swapping these casts would throw
                // ClassCastException.
                androidx.compose.material.ButtonElevation elevation = (androidx.compose.material.ButtonElevation) this.colors;
                androidx.compose.material.ButtonColors colors2 = (androidx.compose.material.ButtonColors) this.elevationValue;
                Composer composer2 = (Composer) obj;
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                androidx.compose.material.ButtonKt.a(this.onClick, this.modifier, this.enabled, this.interactionSource, elevation, this.shape, this.border, colors2, this.contentPadding, this.content, composer2, iA2, this.defaultFlags);

                return kotlin.Unit.INSTANCE;
        }
    }
}
