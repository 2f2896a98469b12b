/*
 * Re-runs ProvideContentColorTextStyleKt.a with the stored color, text style and content each time
 * Compose calls it with a Composer and an Integer flag mask.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorTextStyleContent implements Function2 {
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int changed;

    public ContentColorTextStyleContent(long j, TextStyle textStyle, Function2 function2, int i) {
        this.color = j;
        this.textStyle = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed mask is ORed with 1 before it goes to updateChangedFlags, so the low
        // bit is set on every re-invocation. The incoming Integer is unboxed and discarded, so a
        // null there throws NullPointerException.
        ProvideContentColorTextStyleKt.a(this.color, this.textStyle, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
