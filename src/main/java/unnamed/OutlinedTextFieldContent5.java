/*
 * Decoration content for an outlined text field that, given the inner text field slot, calls
 * TextFieldDefaults.a.b. It passes the stored text, state flags, label, placeholder, shape and
 * colors, plus a border slot built from ComposableContentLambda2. It follows the Compose
 * changed-flags convention: the decoration call runs only when gapComposer.S allows it, and
 * otherwise the else branch calls gapComposer.V().
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldContent5 implements Function3 {
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 placeholder;
    public final Shape shape;
    public final TextFieldColors colors;

    public OutlinedTextFieldContent5(TextFieldValue value, boolean enabled, boolean readOnly,
                                     VisualTransformation visualTransformation,
                                     MutableInteractionSource interactionSource, boolean isError,
                                     Function2 label, Function2 placeholder,
                                     Shape shape, TextFieldColors colors) {
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        Function2 textField = (Function2) innerTextField;
        GapComposer gapComposer = (GapComposer) composer;
        int flags = (Integer) changed;
        // Static field read that makes sure the class is initialized.
        int classInit = OutlinedTextFieldKt.b;

        int maskedFlags;
        // When both bits under mask 6 are clear, they are filled from gapComposer.i(textField): 4
        // if it returns true, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= gapComposer.i(textField) ? 4 : 2;
        }

        // Mask 0x13 keeps bits 0, 1 and 4. For example, flags 0x12 gives 18 and passes false,
        // while flags 0x14 masks to 0x10 and passes true.
        maskedFlags = flags & 0x13;
        if (gapComposer.S(flags & 1, maskedFlags != 18)) {
            String text = this.value.a.c;

            boolean enabled = this.enabled;
            boolean isError = this.isError;
            MutableInteractionSource interactionSource = this.interactionSource;
            TextFieldColors colors = this.colors;
            Shape shape = this.shape;
            // The border lambda is created under a fixed key and captures the same enabled, error,
            // interaction, colors and shape values that the field itself receives.
            ComposableLambdaImpl border = ComposableLambdaKt.b(-185364670,
                    new ComposableContentLambda2(enabled, isError, interactionSource, colors, shape), gapComposer);

            // Moves the slot's state bits from positions 1–2 into 4–6 and drops every other bit,
            // so 4 becomes 32 and 2 becomes 16.
            flags = flags << 3 & 0x70;
            TextFieldDefaults.a.b(text, textField, enabled, this.readOnly, this.visualTransformation, interactionSource, isError, this.label, null, this.placeholder, shape, colors, null, border, gapComposer, flags);

        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
