/*
 * Declares the feature flag contract: start listening for updates, then read long, boolean or
 * string values by key.
 */
package com.peltador.crosswordlib.featureflagging

interface FeatureFlagProvider {
    fun startListening()
    fun getLongValueForKey(key: String) : Long
    fun getValueForKey(key: String) : Boolean
    fun getStringValueForKey(key: String) : String?
}
