/*
 * Re-invokes a composable that applies a TextStyle to a content lambda, using the stored style and
 * content. Kind 0 calls the material3 TextKt.a, and any other kind calls the material TextKt.a.
 * Both pass updateChangedFlags(changed | 1).
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final int kind;
    public final TextStyle style;
    public final Function2 content;
    public final int changed;

    public StyledTextContent(TextStyle textStyle, Function2 function2, int changed, int kind) {
        this.kind = kind;
        this.style = textStyle;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        Integer flags = (Integer) object2;
        switch (kind) {
            case 0: {
                // Both branches use the Integer only to fail on null, here through getClass and
                // below through intValue. Either call throws NullPointerException for a null
                // argument.
                flags.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextKt.a(this.style, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                flags.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.material.TextKt.a(this.style, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
