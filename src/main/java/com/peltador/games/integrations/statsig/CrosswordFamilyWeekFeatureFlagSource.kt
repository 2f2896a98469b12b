package com.peltador.games.integrations.statsig

import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.statsig.parameters.CrosswordFamilyWeekParameters

/**
 * Special, time-gated feature flag source for Crossword Family Week.
 *
 * Feature state is true only when [weekActiveCheck] returns true (i.e. today is within the configured promo window).
 */
class CrosswordFamilyWeekFeatureFlagSource : FeatureFlagSource {
    /**
     * Read on every isFeatureEnabled call rather than cached, so the flag turns on and off as the
     * promo window opens and closes.
     */
    val weekActiveCheck: () -> Boolean = CrosswordFamilyWeekParameters::isActive

    override val priority: FeatureFlagSource.Priority = FeatureFlagSource.Priority.Medium

    override fun handlesFeature(feature: Feature): Boolean = feature == GamesFeatures.CrosswordFamilyWeek

    /**
     * Unhandled features are rejected before the window check, so the check runs only for
     * CrosswordFamilyWeek.
     */
    override fun isFeatureEnabled(feature: Feature): Boolean = when {
        !handlesFeature(feature) -> false
        !weekActiveCheck() -> false
        else -> true
    }
}
