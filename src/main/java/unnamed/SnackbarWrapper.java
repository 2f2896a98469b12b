/*
 * Holds every argument of a SnackbarKt.b call, including the caller's changed bitmask, so the same
 * call can be made again with whatever Composer is passed to invoke. The values are only read,
 * never changed, so every invocation makes the identical call.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarWrapper implements Function2 {
    public final Modifier modifier;
    /**
     * The caller's changed bitmask. invoke ORs in bit 0 before updateChangedFlags, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int changed;
    public final Function2 action;
    public final Function2 content;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final ComposableLambdaImpl snackbarContent;

    /**
     * Stores the arguments in the order SnackbarKt.b takes them, except that i, the changed mask,
     * comes last.
     */
    public SnackbarWrapper(Modifier modifier, Function2 function2, Function2 function22, Shape shape, long j, long j2, long j3, long j4, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.action = function2;
        this.content = function22;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.actionContentColor = j3;
        this.dismissActionContentColor = j4;
        this.snackbarContent = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Only p0 is used, as the Composer. The flags come from the captured field rather than
        // from p1.
        SnackbarKt.b(this.modifier, this.action, this.content, this.shape, this.containerColor, this.contentColor, this.actionContentColor, this.dismissActionContentColor, this.snackbarContent, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
