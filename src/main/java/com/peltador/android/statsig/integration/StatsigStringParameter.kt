/*
 * Reads a String store parameter, taking a non-null override first, then the store's value, then
 * the default.
 */
package com.peltador.android.statsig.integration

class StatsigStringParameter(override val name: String, override val defaultValue: String) : StatsigStoreParameter<String> {
    override fun getValue(storeName: String, overrideValue: String?, logExposures: Boolean): String = overrideValue ?: getParameterStore(storeName, logExposures).getString(name, defaultValue) ?: defaultValue
}
