/*
 * Decides whether the Duolingo acquisition feature is on by running checks in a fixed order, any
 * of which can turn it off. The feature must match, the injected region flag must be false, the
 * messaging window must be active and the decided show state must be ShowDuo.
 */
package com.peltador.games.integrations.statsig

import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.statsig.parameters.DuoAcquisitionParameters.DuoAcquisitionState
import com.peltador.games.integrations.statsig.parameters.DuolingoMessagingParameters

/**
 * FeatureFlagSource for the Duolingo acquisition feature.
 */
class DuolingoAcquisitionFeatureFlagSource(
    val regionFlagProvider: () -> Boolean,
) : FeatureFlagSource {
    val activeCheck: () -> Boolean = DuolingoMessagingParameters::isWindowActive
    val stateProvider: () -> DuoAcquisitionState = { DuolingoMessagingParameters.decideShowState() }

    override val priority: FeatureFlagSource.Priority = FeatureFlagSource.Priority.Medium

    override fun handlesFeature(feature: Feature): Boolean = feature == GamesFeatures.DuolingoAcquisition

    override fun isFeatureEnabled(feature: Feature): Boolean = when {
        !handlesFeature(feature) -> false
        // A true region flag disables the feature.
        regionFlagProvider() -> false
        !activeCheck() -> false // Outside the active window
        // This runs only inside the active window, because `when` stops at the first matching
        // branch.
        stateProvider() != DuoAcquisitionState.ShowDuo -> false
        else -> true
    }
}
