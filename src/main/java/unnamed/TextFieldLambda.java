/*
 * Restart lambda that calls TextFieldImplKt.b again with the captured colour, text style and
 * content. The stored changed bits get bit 0 set and pass through updateChangedFlags; the incoming
 * changed argument is only unboxed.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int changed;

    public TextFieldLambda(long color, TextStyle textStyle, Function2 content, int changed) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // OR-ing 1 sets the lowest flag bit, for example 0 becomes 1, before the flags are
        // updated.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextFieldImplKt.b(this.color, this.textStyle, this.content, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
