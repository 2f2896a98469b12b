/*
 * Captures the width, height, color, modifier and enabled flag for one VerticalDivider call and
 * replays it with the received Composer and the constant updateChangedFlags(7).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.view.VerticalDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalDividerComposable implements Function2 {
    public final int height;
    public final Modifier modifier;
    public final float width;
    public final boolean enabled;
    public final long color;

    public VerticalDividerComposable(float f, int i, int i2, long j, Modifier modifier, boolean z) {
        this.height = i;
        this.modifier = modifier;
        this.width = f;
        this.enabled = z;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // VerticalDivider takes its arguments in a different order from the fields (width, height,
        // flags, color, composer, modifier, enabled), so any edit must keep that order.
        VerticalDividerKt.VerticalDivider(this.width, this.height, RecomposeScopeImplKt.updateChangedFlags(7), this.color, (Composer) obj, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
