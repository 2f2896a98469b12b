/*
 * Replays a PulseRing call with the captured radius, count, color, modifier and enabled values
 * each time Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.animations.PulseRingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PulseRingContent implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final float radius;
    public final boolean enabled;
    public final int count;
    public final int changedFlags;

    /**
     * The parameter order here differs from the field order, and color is a packed long; check the
     * call sites when changing either.
     */
    public PulseRingContent(float radius, int count, int changedFlags, long color, Modifier modifier, boolean enabled) {
        this.color = color;
        this.modifier = modifier;
        this.radius = radius;
        this.enabled = enabled;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in bit 0 so the ring's body runs on this call whatever the stored mask holds.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // PulseRing takes the flags third and the composer fifth, between color and modifier.
        PulseRingKt.PulseRing(this.radius, this.count, flags, this.color, composer, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
