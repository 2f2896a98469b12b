/*
 * Holds the arguments of one stats item and draws it when Compose calls invoke, forwarding value,
 * label, optional badge count, color, highlight flag and modifier to StatsKt.StatItem with the
 * given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.me.components.StatsKt;
import com.peltador.games.features.me.models.StatDataValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatRowComposable implements Function2 {
    public final StatDataValue value;
    public final String label;
    /**
     * Boxed so it can be null; passed on as is.
     */
    public final Integer badgeCount;
    public final long color;
    public final boolean highlighted;
    public final Modifier modifier;
    /**
     * Caller's changed bits, reused instead of the int Compose passes to invoke.
     */
    public final int changed;

    public StatRowComposable(StatDataValue value, String label, Integer badgeCount, long color, boolean highlighted, Modifier modifier, int changed) {
        this.value = value;
        this.label = label;
        this.badgeCount = badgeCount;
        this.color = color;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // this.changed | 1 sets the lowest bit, so a stored 6 becomes 7 before updateChangedFlags.
        StatsKt.StatItem(this.value, this.label, this.badgeCount, this.color, this.highlighted, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
