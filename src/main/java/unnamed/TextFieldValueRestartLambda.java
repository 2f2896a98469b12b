/*
 * Restart lambda for two TextFieldValue editors. Mode 0 calls BasicTextFieldKt.a again with
 * KeyboardOptions and a SolidColor. Mode 1 calls CoreTextFieldKt.a again with a Brush and
 * ImeOptions. Each constructor sets mode and stores different types in the two Object fields,
 * which invoke casts back. Both branches build the first mask from changedFlags with bit 0 set,
 * and the second from defaultFlags passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldValueRestartLambda implements Function2 {
    public final int mode;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    /**
     * Holds KeyboardOptions in mode 0 and a Brush in mode 1.
     */
    public final Object keyboardOptionsOrBrush;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    /**
     * Holds a SolidColor in mode 0 and ImeOptions in mode 1.
     */
    public final Object colorOrImeOptions;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    public final boolean singleLine;
    public final ComposableLambdaImpl decorationBox;
    public final int changedFlags;
    /**
     * In both branches this value goes through updateChangedFlags and is passed as the last mask
     * argument.
     */
    public final int defaultFlags;

    /**
     * Sets mode 0. enabled and readOnly follow modifier directly, matching the argument order of
     * BasicTextFieldKt.a.
     */
    public TextFieldValueRestartLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines,
            VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, SolidColor colorOrImeOptions,
            ComposableLambdaImpl decorationBox, int changedFlags, int defaultFlags) {
        mode = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        keyboardOptionsOrBrush = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.colorOrImeOptions = colorOrImeOptions;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets mode 1. The order follows CoreTextFieldKt.a: the brush comes after interactionSource,
     * and enabled comes before minLines.
     */
    public TextFieldValueRestartLambda(TextFieldValue value, Function1 onValueChange, Modifier modifier,
            TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush keyboardOptionsOrBrush, boolean enabled, int minLines,
            int maxLines, ImeOptions colorOrImeOptions, KeyboardActions keyboardActions, boolean readOnly,
            boolean singleLine, ComposableLambdaImpl decorationBox, int changedFlags, int defaultFlags) {
        mode = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.keyboardOptionsOrBrush = keyboardOptionsOrBrush;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.colorOrImeOptions = colorOrImeOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // Read once here and used by both branches.
        int changed = this.changedFlags;
        switch (mode) {
            case 0:
                {
                    KeyboardOptions keyboardOptions = (KeyboardOptions) this.keyboardOptionsOrBrush;
                    SolidColor color = (SolidColor) this.colorOrImeOptions;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int nextChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                    // The call ends with the composer and the two masks, with no separate defaults
                    // argument.
                    BasicTextFieldKt.a(this.value, onValueChange, modifier, enabled, readOnly, textStyle,
                            keyboardOptions, keyboardActions, singleLine, minLines, maxLines,
                            this.visualTransformation, onTextLayout, interactionSource, color, decorationBox,
                            composer, nextChanged, nextChanged1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Brush brush = (Brush) this.keyboardOptionsOrBrush;
                    ImeOptions imeOptions = (ImeOptions) this.colorOrImeOptions;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int nextChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                    // Arguments are matched by position. Same-typed neighbours, such as minLines
                    // and maxLines or readOnly and singleLine, must keep this order.
                    CoreTextFieldKt.a(this.value, onValueChange, modifier, textStyle, this.visualTransformation,
                            onTextLayout, interactionSource, brush, enabled, minLines, maxLines, imeOptions,
                            keyboardActions, readOnly, singleLine, decorationBox, composer, nextChanged,
                            nextChanged1);
                    return Unit.INSTANCE;
                }
        }
    }
}
