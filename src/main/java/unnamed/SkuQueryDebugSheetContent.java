/*
 * Defers a SkuQueryDebugSheet call as a two-argument composable callback. Items, offer details and
 * the content lambda are captured at construction and passed to SkuQueryDebugSheet together with
 * the Composer received in invoke. Both branches of the switch make that same call with the same
 * changed value, so the variant does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.android.growthui.common.models.config.OfferDetails;
import com.peltador.android.growthui.postauth.debug.SkuQueryDebugSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkuQueryDebugSheetContent implements Function2 {
    public final int variant;
    public final List items;
    /**
     * A composable lambda handed through to SkuQueryDebugSheet as its third argument, after items
     * and offer details.
     */
    public final ComposableLambdaImpl content;
    public final OfferDetails offerDetails;

    public SkuQueryDebugSheetContent(List items, OfferDetails offerDetails, ComposableLambdaImpl content, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.offerDetails = offerDetails;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                SkuQueryDebugSheetKt.SkuQueryDebugSheet(this.items, this.offerDetails, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                SkuQueryDebugSheetKt.SkuQueryDebugSheet(this.items, this.offerDetails, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
