package com.peltador.android.statsig.integration

import kotlinx.coroutines.flow.Flow

/**
 * A lightweight proxy for a Statsig parameter that exposes a reactive [invoke] method.
 *
 * Obtain one by assigning the delegate returned by [statsigObservableParameter] to a
 * property on a [StatsigStoreIntegration]:
 *
 * ```kotlin
 * object FeatureFlags : StatsigStoreIntegration {
 *     override val storeName = "feature_flags"
 *     val checkoutFlow by statsigObservableParameter("new_checkout", false)
 * }
 *
 * // From a suspend context:
 * FeatureFlags.checkoutFlow().collect { enabled -> ... }
 * ```
 *
 * [invoke] is an `operator fun invoke`, so you call the property itself as a function.
 *
 * @param T the type of the parameter value.
 * @param flowFactory a function that accepts an [ObserveStrategy] and returns a [Flow]
 *   emitting values of type [T] for that parameter.
 */
class ObservableStatsigParam<T>(
    private val flowFactory: (ObserveStrategy) -> Flow<T>,
) {
    /**
     * Returns a [Flow] that emits values for this parameter.
     *
     * @param strategy controls which data is eligible to be emitted. Defaults to
     *   [ObserveStrategy.AnyData]. See also [ObserveStrategy.FreshOnly] and
     *   [ObserveStrategy.CachedOnTimeout].
     * @return a [Flow] of [T] updates tailored to [strategy].
     */
    operator fun invoke(strategy: ObserveStrategy = ObserveStrategy.AnyData): Flow<T> =
        flowFactory(strategy)
}
