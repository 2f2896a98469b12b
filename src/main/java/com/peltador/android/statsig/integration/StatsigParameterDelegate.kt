/*
 * Binds the delegate to a parameter declaration supplied up front, handing the lock flag to the
 * base delegate.
 */
package com.peltador.android.statsig.integration

import kotlin.reflect.KProperty

class StatsigParameterDelegate<T>(
    private val declaration: StatsigStoreParameter<T>,
    isLocked: Boolean,
) : BaseStatsigParameterDelegate<T>(isLocked) {
    /**
     * Ignores the owner and property, so every binding gets this same declaration.
     */
    override fun resolveParameter(
        thisRef: StatsigStoreIntegration,
        prop: KProperty<*>,
    ): StatsigStoreParameter<T> = declaration
}
