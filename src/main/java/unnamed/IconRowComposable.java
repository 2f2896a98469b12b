/*
 * Replays one IconRowKt.IconRow call, with the modifier, items, spacing, arrangement and enabled
 * flag captured at construction, on whatever composer invoke receives.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.collections.ImmutableList;
import com.peltador.android.growthui.common.components.IconRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRowComposable implements Function2 {
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;
    public final float spacing;
    public final ImmutableList items;
    /**
     * Stored as given; invoke ORs 1 into it before use.
     */
    public final int changedFlags;
    /**
     * Passed to IconRow unchanged as the last argument.
     */
    public final int stableFlags;
    public final boolean enabled;

    public IconRowComposable(
            final Modifier modifier,
            final ImmutableList items,
            final float spacing,
            final Arrangement.Horizontal horizontalArrangement,
            final boolean enabled,
            final int changedFlags,
            final int stableFlags) {
        this.modifier = modifier;
        this.items = items;
        this.spacing = spacing;
        this.horizontalArrangement = horizontalArrangement;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.stableFlags = stableFlags;
    }

    /**
     * The second argument is unboxed, but its value is discarded; only the stored flags reach
     * IconRow.
     */
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.a: changedFlags 6 becomes 7, and 7 stays
        // 7.
        final int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 0x1);
        IconRowKt.IconRow(this.modifier, this.items, this.spacing, this.horizontalArrangement, this.enabled, composer, updatedFlags, this.stableFlags);
        return Unit.a;
    }
}
