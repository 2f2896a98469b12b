/*
 * Replays an AdSlot call with the modifier, size, variant and enabled values captured at
 * construction, when invoked with a Composer and an Integer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.ads.core.ui.compose.AdComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdSlotRestart implements Function2 {
    public final boolean enabled;
    public final long size;
    public final Modifier modifier;
    public final int variant;

    /**
     * The changed argument is accepted but not stored; invoke supplies its own constant flag word
     * instead.
     */
    public AdSlotRestart(Modifier modifier, long size, int variant, boolean enabled, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AdComponentsKt.AdSlot(this.modifier, this.size, this.variant, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
