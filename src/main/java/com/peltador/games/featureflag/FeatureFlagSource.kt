package com.peltador.games.featureflag

/**
 * One source of feature flag values. FeatureFlagCheckpoint asks only the sources that handle a
 * feature and, of those, only the ones with the lowest priority value.
 */
interface FeatureFlagSource {
    val priority: Priority

    fun handlesFeature(feature: Feature): Boolean

    fun isFeatureEnabled(feature: Feature): Boolean

    enum class Priority(val value: Int) {
        High(0),
        Medium(1),
        Low(2)
    }
}
