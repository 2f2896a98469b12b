/*
 * Captures the arguments of a heading so Compose can draw it later with the Composer it passes to
 * invoke. The constructor stores a modifier, two texts, an icon flag, the caller's changed bits
 * and a variant. invoke sends the same arguments to one of two heading functions, chosen by
 * variant, with the changed bits adjusted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialHeadingKt;
import com.peltador.android.growthui.postfreemonthoffer.components.PostFreeMonthHeadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadingComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean showIcon;
    /**
     * Changed bits from the original call site; invoke reuses them instead of the int Compose
     * passes in.
     */
    public final int changed;

    public HeadingComposable(Modifier modifier, String title, String subtitle, boolean showIcon, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The second argument is only unboxed, which throws on null or a non-Integer; the bits
        // passed on come from this.changed. ORing with 1 sets the lowest bit, so a stored 4
        // becomes 5 before RecomposeScopeImplKt.a.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        // Variant 0 draws the free-trial heading; every other value falls through to the
        // free-month heading.
        switch (this.variant) {
            case 0:
                PostAuthFreeTrialHeadingKt.freeTrialHeading(this.modifier, this.title, this.subtitle, this.showIcon, composer2, updatedChanged);
                break;
            default:
                PostFreeMonthHeadingKt.postFreeMonthHeading(this.modifier, this.title, this.subtitle, this.showIcon, composer2, updatedChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
