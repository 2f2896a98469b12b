/*
 * Captures a modifier, a product, a compact flag and saved change flags, and when invoked with a
 * composer renders one of two header composables with them. Variant 0 selects LandingPageHeader
 * and every other value selects PartnershipHeader. Both paths pass the same arguments and ignore
 * the flags argument given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.growthui.landingpage.components.v2.LandingPageHeaderV2Kt;
import com.peltador.android.growthui.landingpage.components.v2.PartnershipHeaderV2Kt;
import com.peltador.android.growthui.landingpage.models.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderV2Lambda implements Function2 {
    public final int variant;
    public final boolean compact;
    /**
     * Saved change flags; each invoke sets bit 0 on a copy and passes it through
     * updateChangedFlags, so the stored value itself is never altered.
     */
    public final int changed;
    public final Modifier modifier;
    public final Product product;

    public HeaderV2Lambda(Modifier modifier, Product product, boolean compact, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.product = product;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Product product = this.product;
        boolean compact = this.compact;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                int flags = this.changed;
                // For example, saved flags 6 become 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingPageHeaderV2Kt.LandingPageHeader(modifier, product, compact, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int partnerFlags = this.changed;
                int partnerUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(partnerFlags | 1);
                PartnershipHeaderV2Kt.PartnershipHeader(modifier, product, compact, composer, partnerUpdatedFlags);
                return Unit.INSTANCE;
        }
    }
}
