/*
 * Captures every argument of a FlowLayoutKt.a call so it can be replayed later as a Function2 that
 * only needs a composer. invoke discards its integer argument. It passes the stored changed value
 * with bit 0 set, converted through updateChangedFlags, along with the unchanged defaults mask.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical itemVerticalAlignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final ComposableLambdaImpl content;
    /**
     * Flag word from the captured call; invoke ORs in 1 before conversion, so a stored 6 becomes 7
     * and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Passed on untouched as the final argument.
     */
    public final int defaults;

    public FlowLayoutLambda(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i, int i2, ComposableLambdaImpl composableLambdaImpl, int i3, int i4) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.itemVerticalAlignment = vertical2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = composableLambdaImpl;
        this.changed = i3;
        this.defaults = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FlowLayoutKt.a(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.itemVerticalAlignment, this.maxItemsInEachRow, this.maxLines, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
