package com.peltador.games.core.featureflagging

/**
 * Source of feature flag values
 */
interface FeatureFlagProvider {
    fun startListening()
    fun getStringValueForKey(key: String): String
    fun getValueForKey(key: String): Boolean
}
