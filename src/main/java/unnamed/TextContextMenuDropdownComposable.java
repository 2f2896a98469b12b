/*
 * Captures the arguments of one DefaultTextContextMenuDropdownProvider_androidKt.b call and
 * replays it with the Composer it receives. Both switch branches pass the same values, so variant
 * does not change what b receives.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuDropdownComposable implements Function2 {
    public final int variant;
    public final int text;
    public final long color;
    public final int changed;

    /**
     * Parameters map out of order: i to text, i2 to changed, i3 to variant, and j to color.
     */
    public TextContextMenuDropdownComposable(int i, int i2, int i3, long j) {
        this.variant = i3;
        this.text = i;
        this.color = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        long j = this.color;
        int i2 = this.variant;
        int i3 = this.text;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                // changed is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 1 stays 1.
                DefaultTextContextMenuDropdownProvider_androidKt.b(i3, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                DefaultTextContextMenuDropdownProvider_androidKt.b(i3, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
