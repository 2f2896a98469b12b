/*
 * Acts as the decoration body of a text field: given the inner text field, a Composer and flags,
 * it forwards the inner field together with the captured text, state flags, slots, shape and
 * colors to TextFieldDefaults.INSTANCE.c.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda2 implements Function3 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final TextFieldColors colors;

    public TextFieldLambda2(String str, boolean z, boolean z2, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape shape, TextFieldColors textFieldColors) {
        this.text = str;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.shape = shape;
        this.colors = textFieldColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();

        // When bits 1 and 2 are both clear, one of them is filled in from the composer: 4 if i
        // returns true for the inner text field, else 2. For example, flags 0 become 4 or 2.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((GapComposer) composer).i(innerTextField) ? 4 : 2;
        }

        // The result is false only when bits 1 and 4 are set and bit 0 is clear: 18 gives false,
        // while 19 and 20 give true.
        boolean changed = (iIntValue & 19) != 18;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(iIntValue & 1, changed)) {
            // Bits 1 to 3 of the flags are shifted up three places and masked with 112, so flags 4
            // become 32 and flags 2 become 16.
            TextFieldDefaults.INSTANCE.c(text, innerTextField, enabled, readOnly, visualTransformation, interactionSource, label, placeholder, leadingIcon, trailingIcon, shape, colors, null, gapComposer, (iIntValue << 3) & 112);
        } else {
            // Reached only when S returns false, in which case the forwarding call is skipped.
            gapComposer.V();
        }

        return Unit.INSTANCE;
    }
}
