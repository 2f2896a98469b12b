package com.peltador.android.statsig.integration

/**
 * Interface for parameters that live inside a specific [StatsigStoreIntegration].
 *
 * Implementations resolve parameter values against their store, preferring an override value
 * when one is given.
 */
sealed interface StatsigStoreParameter<T> {
    val name: String
    val defaultValue: T
    /**
     * overrideValue is a raw string; each implementation parses it, and falls back differently on
     * unparsable input.
     */
    fun getValue(
        storeName: String,
        overrideValue: String? = null,
        logExposures: Boolean = true,
    ): T
}
