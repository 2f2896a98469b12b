/*
 * Wraps the inputs of a text field in a composable lambda and hands that lambda to a
 * caller-supplied content lambda. The constructor stores every argument. invoke, given a composer
 * and an Integer of flags, calls V on the composer when S returns false. Otherwise it obtains the
 * inner lambda from ComposableLambdaKt.b with a fixed key, built from every stored value except
 * content, and calls content with it.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda2 implements Function2 {
    /**
     * Receives the inner lambda as its first argument; it is the only field not passed into the
     * inner lambda.
     */
    public final ComposableLambdaImpl content;
    public final LegacyTextFieldState state;
    public final TextStyle style;
    /**
     * minLines and maxLines are stored as given, with no range check here.
     */
    public final int minLines;
    public final int maxLines;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier modifier;
    public final Modifier decorationModifier;
    public final Modifier innerModifier;
    public final Modifier outerModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final TextFieldSelectionManager selectionManager;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final OffsetMapping offsetMapping;
    public final Density density;

    public TextFieldContentLambda2(ComposableLambdaImpl content, LegacyTextFieldState state, TextStyle style, int minLines, int maxLines, TextFieldScrollerPosition scrollerPosition, TextFieldValue value, VisualTransformation visualTransformation, Modifier modifier, Modifier decorationModifier, Modifier innerModifier, Modifier outerModifier, BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager selectionManager, boolean enabled, boolean readOnly, Function1 onValueChange, OffsetMapping offsetMapping, Density density) {
        this.content = content;
        this.state = state;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.decorationModifier = decorationModifier;
        this.innerModifier = innerModifier;
        this.outerModifier = outerModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Only the low two bits decide, and S gets both values. Example: an input of 2 gives
        // shouldRun false and skip bit 0, 3 gives true and 1, and 0 gives true and 0.
        boolean shouldRun = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(skipBit, shouldRun)) {
            // All eighteen remaining fields go to the ADDRESSED constructor in declaration order,
            // from state to density.
            ComposableLambdaImpl impl = ComposableLambdaKt.b(-44346382,
                    new androidx.compose.foundation.text.ADDRESSED(state, style, minLines, maxLines, scrollerPosition, value,
                    visualTransformation, modifier, decorationModifier, innerModifier, outerModifier, bringIntoViewRequester,
                    selectionManager, enabled, readOnly, onValueChange, offsetMapping, density), gapComposer);
            // The constant 6 is passed as content's flags value, so content never sees the flags
            // this lambda received.
            Integer integer = 6;
            content.invoke(impl, gapComposer, integer);
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
