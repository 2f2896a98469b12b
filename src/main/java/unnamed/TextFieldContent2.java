/*
 * Replays TextFieldImplKt.b with a stored color, TextStyle and content Function2, using the
 * Composer passed to invoke. The stored changed value is ORed with 1 and passed through
 * updateChangedFlags, while flags goes through untouched.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final long color;
    public final int flags;
    public final Function2 content;
    public final int changed;
    public final TextStyle textStyle;

    public TextFieldContent2(long j, TextStyle textStyle2, Function2 function2, int i, int i2) {
        this.color = j;
        this.textStyle = textStyle2;
        this.content = function2;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.color;
        Function2 function2 = this.content;
        int i = this.changed;
        TextStyle textStyle = this.textStyle;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With changed 0 this sends updateChangedFlags(1); with changed 1 the OR leaves the value
        // at 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        TextFieldImplKt.b(j, textStyle, function2, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
