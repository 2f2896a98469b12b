/*
 * Composable content lambda that takes an inner text field, a composer and change flags. It calls
 * TextFieldDefaults.a.b with the stored text, enabled and error flags, visual transformation,
 * interaction source, label, placeholder, shape and colors. A ComposableLambdaImpl over a
 * ComposeContentWrapper, built from enabled, interactionSource, colors and shape, goes in as the
 * last content argument. When the flag test fails, only composer.V() is called.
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
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldLambda4 implements Function3 {
    public final String text;
    public final boolean enabled;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final Function2 label;
    public final Function2 placeholder;
    public final Shape shape;
    public final TextFieldColors colors;

    public OutlinedTextFieldLambda4(String text, boolean enabled, boolean isError, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, Function2 label, Function2 placeholder, Shape shape, TextFieldColors colors) {
        this.text = text;
        this.enabled = enabled;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 innerTextField = (Function2) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Integer) p3).intValue();
        int unused = OutlinedTextFieldKt.b;
        // The two bits under mask 6 describe innerTextField, and 4 or 2 (chosen by composer.i) is
        // ORed in only when both are clear. So an incoming 0 becomes 4 or 2, while an incoming 2
        // stays 2.
        $changed |= (($changed & 6) == 0 ? (((GapComposer) $composer).i(innerTextField) ? 4 : 2) : 0);
        GapComposer composer = (GapComposer) $composer;
        // The second argument is false only when the flags masked with 19 equal 18, that is bits 1
        // and 4 set and bit 0 clear; 18 itself is an example.
        if (composer.S($changed & 1, ($changed & 19) != 18)) {
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(-1118701585, new ComposeContentWrapper(this.enabled, this.interactionSource, this.colors, this.shape), composer);
            // The last argument moves the innerTextField bits up by 3 and keeps mask 112, so 4
            // becomes 32 and 2 becomes 16.
            TextFieldDefaults.a.b(this.text, (Function2) innerTextField, this.enabled, this.isError, this.visualTransformation, this.interactionSource, false, this.label, this.placeholder, null, this.shape, this.colors, null, composableLambdaImpl, composer, (($changed << 3) & 112));
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
