/*
 * Replays one IconKt.a call with a captured painter, description, modifier and colour when Compose
 * invokes it, ignoring the flags argument beyond unboxing it.
 */
package unnamed;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterIconLambda implements Function2 {
    public final Painter painter;
    public final String description;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public PainterIconLambda(Painter painter, String str, Modifier modifier, long j, int i, int i2) {
        this.painter = painter;
        this.description = str;
        this.modifier = modifier;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, so a stored 4 goes in as 5; defaults
        // is passed as stored.
        IconKt.a(this.painter, this.description, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
