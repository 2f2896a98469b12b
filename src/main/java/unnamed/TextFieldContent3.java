/*
 * Captures every argument of one material text-field call so it can be re-run later with only a
 * Composer. invoke null-checks the Integer argument, converts the two stored flag words with
 * updateChangedFlags, and forwards all sixteen values plus the composer to TextFieldImplKt.a in
 * field order.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3 implements Function2 {
    public final TextFieldType fieldType;
    public final String value;
    /**
     * Receives edits, but this class never updates the stored value String, so a rerun always
     * shows the text captured at construction.
     */
    public final Function2 onValueChange;
    public final VisualTransformation visualTransformation;
    /**
     * label, placeholder, leadingIcon and trailingIcon are content lambdas that are forwarded
     * as-is; none of them is invoked here.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * enabled, readOnly and singleLine are all booleans sitting together in the call, so their
     * order here must match the callee exactly, since a swap would not be caught by type.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final InteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final TextFieldColors colors;
    public final Function2 decorationBox;
    /**
     * changed gains bit 0 before conversion, while changedDefault is converted without it.
     */
    public final int changed;
    public final int changedDefault;

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        TextFieldType textFieldType = this.fieldType;
        String str = this.value;
        VisualTransformation visualTransformation = this.visualTransformation;
        PaddingValues paddingValues = this.contentPadding;
        TextFieldColors textFieldColors = this.colors;
        // For changed = 0, the value handed to updateChangedFlags is 1; for changed = 6 it is 7.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);

        // The composer and the two converted flag words follow the sixteen stored values at the
        // end of the argument list.
        TextFieldImplKt.a(textFieldType, str, this.onValueChange, visualTransformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.enabled, this.readOnly, this.singleLine, this.interactionSource, paddingValues, this.shape, textFieldColors, this.decorationBox, composer, a, a2);
        return Unit.INSTANCE;
    }

    public TextFieldContent3(TextFieldType fieldType, String value, Function2 onValueChange, VisualTransformation visualTransformation, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, boolean readOnly, boolean singleLine, InteractionSource interactionSource, PaddingValues contentPadding, Shape shape, TextFieldColors colors, Function2 decorationBox, int changed, int changedDefault) {
        this.fieldType = fieldType;
        this.value = value;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
