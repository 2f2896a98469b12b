/*
 * Captures every argument of a material3 outlined text field call and replays them unchanged when
 * Compose invokes it with a Composer. The stored values are fixed at construction, so showing a
 * different text or style needs a new instance; only the Composer and the flag word vary between
 * calls.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent2 implements Function2 {
    /**
     * The text plus selection shown by the field; this class never updates it.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    /**
     * minLines and maxLines go to the callee as given, with no range check here.
     */
    public final int minLines;
    public final int maxLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The change mask captured along with the other arguments; invoke adds the force bit before
     * passing it on.
     */
    public final int changedFlags;

    public OutlinedTextFieldContent2(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean readOnly, int minLines, int maxLines, Shape shape, TextFieldColors colors, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of a Compose change mask forces recomposition, so ORing in 1 makes the callee run
        // its body; for example, a stored 0 becomes 1 before updateChangedFlags normalizes it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match OutlinedTextFieldKt.a exactly. Several neighbouring
        // parameters share a type (three Function2 slots, two ints, several booleans), so a swap
        // would still compile but would misplace the label, the placeholder or the line limits.
        OutlinedTextFieldKt.a(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.trailingIcon, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.readOnly, this.minLines, this.maxLines, this.shape, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
