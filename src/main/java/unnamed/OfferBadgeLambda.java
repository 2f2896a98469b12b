/*
 * Re-invokes OfferBadgeKt.OfferBadge with the captured modifier, colors and label from a callback
 * that takes a Composer and a boxed int. It passes changed with bit 1 set through
 * updateChangedFlags and passes changedBits unaltered.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.common.components.OfferBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferBadgeLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long textColor;
    public final String label;
    public final int changed;
    public final int changedBits;

    /**
     * The label comes second here but is passed last to OfferBadge. The first long becomes
     * backgroundColor and the second becomes textColor.
     */
    public OfferBadgeLambda(Modifier modifier, String str, long j, long j2, int i, int i2) {
        this.modifier = modifier;
        this.backgroundColor = j;
        this.textColor = j2;
        this.label = str;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order differs from the fields: flags first, then changedBits, both colors,
        // the composer, the modifier and finally the label.
        OfferBadgeKt.OfferBadge(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits, this.backgroundColor, this.textColor, composer, this.modifier, this.label);
        return Unit.INSTANCE;
    }
}
