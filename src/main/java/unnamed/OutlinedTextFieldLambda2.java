/*
 * Holds every argument of one OutlinedTextFieldDefaults.b call and replays that call with the
 * Composer given to invoke, so Compose can restart it without the original caller. The constructor
 * only stores values, and invoke is the only place they are read. Each invoke recomputes both
 * change-flag words from the stored originals.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda2 implements Function2 {
    public final OutlinedTextFieldDefaults textFieldDefaults;
    public final String text;
    public final Function2 innerContent;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean thirdFlag;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final Function2 container;
    /**
     * changed and changed1 are the flag words captured from the original call. defaultMask is
     * forwarded untouched on every replay.
     */
    public final int changed;
    public final int changed1;
    public final int defaultMask;

    public OutlinedTextFieldLambda2(OutlinedTextFieldDefaults textFieldDefaults, String text, Function2 innerContent, boolean firstFlag, boolean secondFlag, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean thirdFlag, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, TextFieldColors colors, PaddingValues contentPadding, Function2 container, int changed, int changed1, int defaultMask) {
        this.textFieldDefaults = textFieldDefaults;
        this.text = text;
        this.innerContent = innerContent;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.thirdFlag = thirdFlag;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    // Re-runs the composable with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object o, Object changedArgument) {
        Composer composer = (Composer) o;
        // Only the first flag word has its lowest bit forced on before
        // RecomposeScopeImplKt.updateChangedFlags runs, so a stored 6 goes in as 7, while changed1
        // goes in as stored. Because the fields are final, repeated invocations start from the
        // same values.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Argument order must match OutlinedTextFieldDefaults.b exactly: the captured values, then
        // composer, the two updated flag words and defaultMask.
        textFieldDefaults.b(text, innerContent, firstFlag, secondFlag, visualTransformation, interactionSource, thirdFlag, firstSlot, secondSlot, thirdSlot, colors, contentPadding, container, composer, updatedChanged, updatedChanged1, defaultMask);
        return Unit.INSTANCE;
    }
}
