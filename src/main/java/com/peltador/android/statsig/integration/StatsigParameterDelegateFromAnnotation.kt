/*
 * Builds a delegated property's parameter from its @StatsigKey annotation, passing the
 * annotation's value to parameterFactory.
 */
package com.peltador.android.statsig.integration

import com.peltador.android.statsig.StatsigKey
import kotlin.reflect.KProperty

class StatsigParameterDelegateFromAnnotation<T>(
    private val parameterFactory: (String) -> StatsigStoreParameter<T>,
    isLocked: Boolean,
) : BaseStatsigParameterDelegate<T>(isLocked) {
    override fun resolveParameter(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): StatsigStoreParameter<T> {
        // Takes the first @StatsigKey found on the property; any others are ignored.
        val statsigKey = prop.annotations.filterIsInstance<StatsigKey>().firstOrNull()
        return if (statsigKey != null) {
            parameterFactory(statsigKey.value)
        } else {
            // A property without the annotation fails with IllegalStateException naming the
            // property and owner class, or "anonymous" when the class has no simple name.
            error("@StatsigKey required for property ${prop.name} on ${thisRef::class.simpleName ?: "anonymous"}")
        }
    }
}
