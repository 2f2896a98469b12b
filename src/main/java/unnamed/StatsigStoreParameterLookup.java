/*
 * Turns each String key into a boolean store parameter through createBoolStoreParameter, always
 * with the defaultValue fixed at construction; a non-String argument fails the cast.
 */
package unnamed;

import com.peltador.android.statsig.integration.StatsigStoreParameterKt;

import kotlin.jvm.functions.Function1;

public final class StatsigStoreParameterLookup implements Function1 {
    public final boolean defaultValue;

    public StatsigStoreParameterLookup(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object o) {
        boolean defaultValue = this.defaultValue;
        return StatsigStoreParameterKt.createBoolStoreParameter((String) o, defaultValue);
    }
}
