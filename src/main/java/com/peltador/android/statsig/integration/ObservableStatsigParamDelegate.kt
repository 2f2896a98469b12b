package com.peltador.android.statsig.integration

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow

/**
 * Property delegate for observable Statsig parameters.
 *
 * [getValue] returns the [ObservableStatsigParam] created in [provideDelegate]. Each
 * `invoke(...)` call on it creates a new `observeValue(strategy)` flow from the inner
 * [BaseStatsigParameterDelegate].
 */
class ObservableStatsigParamDelegate<T>(
    private val inner: BaseStatsigParameterDelegate<T>,
) : ReadOnlyProperty<StatsigStoreIntegration, ObservableStatsigParam<T>> {
    /**
     * Assigned in provideDelegate; reading the property before delegation is set up throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handle: ObservableStatsigParam<T>

    override fun getValue(
        thisRef: StatsigStoreIntegration,
        property: KProperty<*>,
    ): ObservableStatsigParam<T> = handle

    operator fun provideDelegate(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): ReadOnlyProperty<StatsigStoreIntegration, ObservableStatsigParam<T>> {
        // Let the inner delegate bind to the property before handing out the observable handle.
        inner.provideDelegate(thisRef, prop)
        // Each invoke builds a fresh flow from inner.observeValue, so separate collectors get
        // independent flows.
        handle = ObservableStatsigParam { inner.observeValue(it) }
        // Returning this makes getValue serve the handle built above.
        return this
    }
}
