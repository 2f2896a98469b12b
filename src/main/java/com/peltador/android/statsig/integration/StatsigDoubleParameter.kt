/*
 * Resolves a double parameter from an override string or else from the named Statsig store.
 */
package com.peltador.android.statsig.integration

internal class StatsigDoubleParameter(
    override val name: String,
    override val defaultValue: Double,
) : StatsigStoreParameter<Double> {
    /**
     * An override such as "1.5" wins, while "abc" parses to null and falls through to the store
     * read.
     */
    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean,
    ): Double =
        overrideValue?.toDoubleOrNull()
            ?: getParameterStore(storeName, logExposures).getDouble(name, defaultValue)
}
