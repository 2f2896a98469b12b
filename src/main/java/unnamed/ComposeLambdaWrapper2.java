/*
 * Adapts a stored composable lambda to a call taking (value, Composer, int mask), where the value
 * is a Dp for kind 0 and a LazyItemScope for any other kind. Each call completes the mask, derives
 * a flag z, asks the GapComposer through S, then either forwards the value and stored key to the
 * lambda or calls V.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper2 implements Function3 {

    public final int kind;
    public final ComposableLambdaImpl content;
    public final int key;

    /**
     * Arguments arrive as (lambda, key, kind), an order that differs from the fields.
     */
    public ComposeLambdaWrapper2(ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.kind = i2;
        this.content = composableLambdaImpl;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Dp dp = (Dp) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bits 1–2 (mask 6) are filled only when the caller left both clear; g returning
                // true sets 4, false sets 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((GapComposer) composer).g(dp) ? 4 : 2;
                }
                // With 19 = 0b10011 and 18 = 0b10010, z stays false only when bit 1 is set and
                // bits 0 and 4 are clear; 18 or 22 give false, 20 gives true.
                if ((intValue & 19) != 18) {
                    z = true;
                }
                int i = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(i, z)) {
                    // Bits 1–3 of the mask shift six places into mask 896 and are joined with
                    // 3120; for intValue 4 that is 256 | 3120 = 3376.
                    this.content.m(Integer.valueOf(this.key), null, dp, gapComposer, ((intValue << 6) & 896) | 3120);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((GapComposer) composer2).g(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18) {
                    z = true;
                }
                int i2 = intValue2 & 1;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(i2, z)) {
                    // Only bits 1–3 are forwarded here, e.g. 21 & 14 = 4.
                    this.content.invoke(lazyItemScope, Integer.valueOf(this.key), gapComposer2, intValue2 & 14);
                } else {
                    gapComposer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
