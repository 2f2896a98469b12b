/*
 * Holds two strings and, when invoked with a composer and an Integer of flags, passes them to one
 * of two composable calls picked by variant. Variant 0 gates its call on the incoming flags, while
 * variant 1 ignores them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.tooling.ComposableInvoker;
import androidx.compose.ui.tooling.PreviewActivity;

import com.peltador.android.growthui.landingpage.components.SubscriptionComparisonChartKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambda implements Function2 {
    public final String primary;
    public final String secondary;
    public final int variant;

    /**
     * The int argument is never read; picking this overload is what sets variant to 1.
     */
    public ComposablePreviewLambda(String primary, String secondary, int tag) {
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ComposablePreviewLambda(String primary, String secondary) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int variant = this.variant;
        String secondary = this.secondary;
        String primary = this.primary;
        Composer composer = (Composer) composerObject;
        Integer flagsValue = (Integer) flagsObject;
        switch (variant) {
            case 0:
                int flags = flagsValue;
                int previewValue = PreviewActivity.d;
                GapComposer gapComposer = (GapComposer) composer;
                // Bit 0 of flags and whether bits 0–1 differ from 2 go to S; true runs
                // ComposableInvoker.c with both strings, false calls V. Flags 2 gives S(0, false),
                // flags 3 gives S(1, true).
                if (gapComposer.S(flags & 1, (flags & 3) != 2)) {
                    ComposableInvoker.c(primary, secondary, gapComposer);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                // A constant 1 through updateChangedFlags is passed here instead of the incoming
                // flags.
                SubscriptionComparisonChartKt.ComparisonColumnHeader(primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
