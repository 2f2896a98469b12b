/*
 * Restart lambda for two text-field composables that share one set of fields. Mode 0 calls
 * BasicTextFieldKt.b again with a Brush and a composable lambda. Mode 1 calls
 * OutlinedTextFieldKt.b again with a Shape and TextFieldColors. Each constructor sets mode and
 * fills the shared Object fields with its own types, which invoke casts back. Two changed masks
 * are stored because both targets take two, and only the first gets bit 0 set. The argument order
 * differs between the targets.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRestartLambda implements Function2 {
    /**
     * Only the constructors set mode: 1 for the outlined variant and 0 for the basic one. Any
     * other value would reach the default branch.
     */
    public final int mode;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    /**
     * Holds a Function2 in mode 1 and a Function1 in mode 0.
     */
    public final Function firstContent;
    /**
     * Holds a Function2 content slot in mode 1 and a MutableInteractionSource in mode 0.
     */
    public final Object secondContent;
    /**
     * Holds a Shape in mode 1 and a Brush in mode 0.
     */
    public final Object brushOrShape;
    /**
     * Holds TextFieldColors in mode 1 and a ComposableLambdaImpl in mode 0.
     */
    public final Object colorsOrImpl;
    /**
     * changedFlags and changedFlags1 are the two changed masks. defaultFlags is passed on
     * unchanged as the final argument.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * Sets mode 1. The parameter order follows OutlinedTextFieldKt.b, with both content slots
     * before visualTransformation and the keyboard settings.
     */
    public TextFieldRestartLambda(String value, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, Function2 firstContent, Function2 secondContent,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines, Shape brushOrShape,
            TextFieldColors colorsOrImpl, int changedFlags, int changedFlags1, int defaultFlags) {
        mode = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.brushOrShape = brushOrShape;
        this.colorsOrImpl = colorsOrImpl;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets mode 0. The parameter order follows BasicTextFieldKt.b, with the keyboard settings
     * straight after textStyle.
     */
    public TextFieldRestartLambda(String value, Function1 onValueChange, Modifier modifier,
            boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int minLines, int maxLines, VisualTransformation visualTransformation,
            Function1 firstContent, MutableInteractionSource secondContent, Brush brushOrShape,
            ComposableLambdaImpl colorsOrImpl, int changedFlags, int changedFlags1, int defaultFlags) {
        mode = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.brushOrShape = brushOrShape;
        this.colorsOrImpl = colorsOrImpl;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                {
                    Function1 firstContentFn = (Function1) this.firstContent;
                    MutableInteractionSource source = (MutableInteractionSource) this.secondContent;
                    Brush brush = (Brush) this.brushOrShape;
                    ComposableLambdaImpl impl = (ComposableLambdaImpl) this.colorsOrImpl;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Only the first mask gets bit 0 set. The second mask is only passed through
                    // updateChangedFlags.
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    int nextChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                    // Arguments are matched by position. Swapping same-typed neighbours, such as
                    // minLines and maxLines or enabled and singleLine, would still compile but
                    // change behaviour.
                    BasicTextFieldKt.b(this.value, onValueChange, modifier, enabled, this.textStyle,
                            keyboardOptions, keyboardActions, singleLine, minLines, maxLines,
                            visualTransformation, firstContentFn, source, brush, impl,
                            composer, nextChanged, nextChanged1, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 firstContentFn = (Function2) this.firstContent;
                    Function2 secondContentFn = (Function2) this.secondContent;
                    Shape shape = (Shape) this.brushOrShape;
                    TextFieldColors colors = (TextFieldColors) this.colorsOrImpl;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    int nextChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                    // In this call the two content slots come straight after textStyle, and shape
                    // and colors follow maxLines.
                    OutlinedTextFieldKt.b(this.value, onValueChange, modifier, enabled, this.textStyle,
                            firstContentFn, secondContentFn, visualTransformation, keyboardOptions,
                            keyboardActions, singleLine, minLines, maxLines, shape,
                            colors, composer, nextChanged, nextChanged1, this.defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
