/*
 * Two-argument callback that unboxes both arguments as Integers and forwards them, together with a
 * stored scope, to CacheWindowLogic.c, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWindowInvoker implements Function2 {

    public final int kind;

    public final CacheWindowLogic logic;

    public final CacheWindowScope scope;

    public CacheWindowInvoker(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int i) {
        this.kind = i;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both branches make the same call, logic.c(scope, first, second); a null argument fails
        // with NullPointerException on unboxing, and a non-Integer one fails with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                int p1 = ((Integer) first).intValue();
                int p2 = ((Integer) second).intValue();
                this.logic.c(this.scope, p1, p2);
                return Unit.INSTANCE;
            }
            default: {
                this.logic.c(this.scope, ((Integer) first).intValue(), ((Integer) second).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
