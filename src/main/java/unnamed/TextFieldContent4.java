/*
 * Emits a text field's content slot through TextFieldImplKt.b with a captured color and text
 * composable, doing so only when the composer's S call returns true and calling V otherwise. The
 * variant is kept, but both branches run the same code, so any value yields the same result.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent4 implements Function2 {
    public final int variant;
    public final long color;
    public final Function2 text;

    public TextFieldContent4(long color, Function2 text, int variant) {
        this.variant = variant;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (variant) {
            case 0:
                {
                    // The flag is true unless the low two bits equal binary 10, so 2 gives false
                    // while 3 gives true.
                    boolean changed = (intValue & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        TextFieldImplKt.b(color, null, text, gapComposer, 0, 6);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Identical to variant 0, including the flag check and the call arguments.
                    boolean changed = (intValue & 3) != 2;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.S(intValue & 1, changed)) {
                        TextFieldImplKt.b(color, null, text, gapComposer, 0, 6);
                    } else {
                        gapComposer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
