/*
 * Re-runs an item's composable content as a Function2 taking a Composer and an Integer. Variant 0
 * invokes a stored ComposableLambdaImpl with the captured key and value. Variant 1 passes an item
 * provider, key, index and value to LazyLayoutItemContentFactoryKt.a.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentLambda implements Function2 {
    public final int variant;
    public final Object contentOrProvider;
    public final Object key;
    /**
     * For variant 0 this field holds the changed mask passed to the constructor; for variant 1 it
     * holds the item index.
     */
    public final int index;
    public final Object value;

    public LazyItemContentLambda(ComposableLambdaImpl content, Object key, Object value, int changed) {
        this.variant = 0;
        this.contentOrProvider = content;
        this.key = key;
        this.value = value;
        this.index = changed;
    }

    public LazyItemContentLambda(LazyLayoutItemProvider lazyLayoutItemProvider, Object key, int index, Object value, int changed) {
        this.variant = 1;
        this.contentOrProvider = lazyLayoutItemProvider;
        this.key = key;
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Object value = this.value;
        Object key = this.key;
        switch (variant) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.contentOrProvider;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Here 1 is OR-ed onto the result of updateChangedFlags rather than onto its
                // input, as other classes in this package do before the update.
                composableLambdaImpl.invoke(key, value, composer, RecomposeScopeImplKt.updateChangedFlags(this.index) | 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                ((Integer) object2).intValue();
                // A fixed mask of 1 goes through updateChangedFlags; the constructor's changed
                // argument is not stored for this variant.
                LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.contentOrProvider, key, this.index, value, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
