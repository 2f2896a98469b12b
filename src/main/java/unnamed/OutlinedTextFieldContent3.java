/*
 * Replays an OutlinedTextFieldKt.c call with stored arguments when Compose invokes it with a
 * Composer. It holds a modifier, four composable slots of type Function2, a Function3 label, the
 * enabled flag, a float, the value-change callback, a ComposableLambdaImpl and padding. The stored
 * flags are ORed with 1, passed through updateChangedFlags, and sent as the last argument. The
 * incoming int is not used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldContent3 implements Function2 {
    public final ComposableLambdaImpl colors;
    public final boolean enabled;
    /**
     * Combined with 1 before use. For example, 0 becomes 1 and 4 becomes 5.
     */
    public final int flags;
    public final float fontSize;
    /**
     * Receives the constructor's Function3, which is the only three-argument slot.
     */
    public final Function3 label;
    /**
     * leading, trailing, supporting and prefix share the same type. A swap in the constructor or
     * the call compiles but puts content in the wrong slot.
     */
    public final Function2<Composer, Integer, Unit> leading;
    public final Modifier modifier;
    /**
     * Called with the new text.
     */
    public final Function1<String, Unit> onValueChange;
    public final PaddingValues padding;
    public final Function2<Composer, Integer, Unit> prefix;
    public final Function2<Composer, Integer, Unit> supporting;
    public final Function2<Composer, Integer, Unit> trailing;

    /**
     * The constructor takes the slots in order: leading, label, trailing, supporting, prefix. The
     * call to c uses the same order.
     */
    public OutlinedTextFieldContent3(Modifier modifier, Function2 function2, Function3 function3, Function2 function22, Function2 function23, Function2 function24, boolean z, float f, Function1 function1, ComposableLambdaImpl composableLambdaImpl, PaddingValues paddingValues, int i) {
        this.modifier = modifier;
        this.leading = function2;
        this.label = function3;
        this.trailing = function22;
        this.supporting = function23;
        this.prefix = function24;
        this.enabled = z;
        this.fontSize = f;
        this.onValueChange = function1;
        this.colors = composableLambdaImpl;
        this.padding = paddingValues;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer and the computed flags follow the padding.
        OutlinedTextFieldKt.c(this.modifier, this.leading, this.label, this.trailing, this.supporting, this.prefix, this.enabled, this.fontSize, this.onValueChange, this.colors, this.padding, composer, a);
        return Unit.INSTANCE;
    }
}
