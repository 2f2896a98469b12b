/*
 * Replays a tab composable with the captured content and disabled colors, enabled flag and content
 * lambda. Variant 0 uses the material3 TabKt.d and any other value the material TabKt.d. Both
 * paths pass the same arguments in the same order, plus the stored changed flags with the low bit
 * set through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabLambda2 implements Function2 {
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final long contentColor;
    public final long disabledColor;
    public final int changed;
    // 0 uses the material3 tab, anything else the material tab
    public final int variant;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        int n2 = this.changed;
        switch (n) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                TabKt.d(this.contentColor, this.disabledColor, this.enabled, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                androidx.compose.material.TabKt.d(this.contentColor, this.disabledColor, this.enabled, this.content,
                        composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * n is the changed flags and n2 the variant; l2 and l3 are the two colors in the order TabKt.d
     * takes them.
     */
    public TabLambda2(long l2, long l3, boolean bl, ComposableLambdaImpl composableLambdaImpl, int n, int n2) {
        this.variant = n2;
        this.contentColor = l2;
        this.disabledColor = l3;
        this.enabled = bl;
        this.content = composableLambdaImpl;
        this.changed = n;
    }
}
