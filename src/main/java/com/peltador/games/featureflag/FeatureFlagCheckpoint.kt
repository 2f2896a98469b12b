package com.peltador.games.featureflag

object FeatureFlagCheckpoint {
    @JvmField
    val sources: ArrayList<FeatureFlagSource> = ArrayList()

    /**
     * Only sources that apply at the lowest priority value are asked; any one enabling wins. With
     * no applicable source the default is used, and that cast fails for non-GamesFeatures.
     */
    fun isEnabled(feature: Feature): Boolean = sources
        .filter { it.handlesFeature(feature) }
        .groupBy { it.priority.value }
        .minByOrNull { it.key }?.value
        ?.let { featureFlagSources ->
            // In the end if all sources at this priority fail, we return false
            featureFlagSources.any { it.isFeatureEnabled(feature) }
        }
        ?: (feature as GamesFeatures).isDefaultEnabled()
}
