/*
 * Resolves a boolean parameter from an override string or else from the named Statsig store.
 */
package com.peltador.android.statsig.integration

internal class StatsigBoolParameter(
    override val name: String,
    override val defaultValue: Boolean,
) : StatsigStoreParameter<Boolean> {
    /**
     * Only exact "true" or "false" overrides count; "TRUE" or "yes" parse to null and fall through
     * to the store read.
     */
    override fun getValue(
        storeName: String,
        overrideValue: String?,
        logExposures: Boolean,
    ): Boolean =
        overrideValue?.toBooleanStrictOrNull()
            ?: getParameterStore(storeName, logExposures).getBoolean(name, defaultValue)
}
