/*
 * Captures the arguments of a tab composable so the call can be made again with the Composer given
 * to invoke. Both branches pass the same seven stored values and the same adjusted changed mask;
 * only the TabKt class called depends on kind.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabLambda implements Function2 {

    // 0: Material 3 tab, otherwise Material tab
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    public final int changed;

    /**
     * The last two ints are easy to swap: i is the changed mask and i2 is the kind. Swapped, the
     * mask would decide the branch and the kind would be sent as flags.
     */
    public TabLambda(boolean z, Function0 function0, Modifier modifier, boolean z2, long j, long j2, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.selected = z2;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {

        switch (this.kind) {
            case 0:
                // With changed 8, for example, 9 is passed to updateChangedFlags. An already odd
                // value is unchanged.
                TabKt.a(this.enabled, this.onClick, this.modifier, this.selected, this.containerColor, this.contentColor, this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                androidx.compose.material.TabKt.b(this.enabled, this.onClick, this.modifier, this.selected, this.containerColor, this.contentColor, this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
