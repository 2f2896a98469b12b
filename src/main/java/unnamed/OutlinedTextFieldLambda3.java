/*
 * Captures the seventeen arguments of an OutlinedTextFieldKt.a call, plus its changed and default
 * masks, and repeats the call with a new Composer each time invoke runs. Fields are final and set
 * once. The text value, the enabled and error flags, the line limits and the styling seen on
 * replay are therefore exactly those given to the constructor.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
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

public final class OutlinedTextFieldLambda3 implements Function2 {
    /**
     * Text field value as captured. An edit reported through onValueChange does not update it, so
     * the next replay shows this same value until a new instance is made.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Line limits are forwarded without checks. Any relation between minLines and maxLines is left
     * to OutlinedTextFieldKt.a.
     */
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * invoke sets bit 0 before updateChangedFlags, so a stored 6 is forwarded as
     * updateChangedFlags(7).
     */
    public final int changed;
    /**
     * Passed through untouched as the final argument.
     */
    public final int defaults;

    public OutlinedTextFieldLambda3(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer is taken from the call. The int argument is unboxed and discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        TextFieldValue value = this.value;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        TextStyle textStyle = this.textStyle;
        Function2 label = this.label;
        Function2 placeholder = this.placeholder;
        boolean isError = this.isError;
        VisualTransformation visualTransformation = this.visualTransformation;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        // The argument order must follow OutlinedTextFieldKt.a's parameters. enabled, readOnly,
        // isError and singleLine are all booleans, and maxLines and minLines are both ints, so
        // swapping any of them would compile yet change behaviour.
        OutlinedTextFieldKt.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
