/*
 * Defines the test tied to GamesFeatures.HideMiniPaywallFeature: its name, its allowed variant
 * names and its default. It also looks up a MiniPaywallExperimentVariant from a selected string.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.FeatureFlagTestSpec

object MiniPaywallExperimentTestSpec : FeatureFlagTestSpec {
    /**
     * No return type is written, so Kotlin infers MiniPaywallExperimentVariant, which still
     * satisfies the AbraVariant override.
     */
    override fun getTestType(selectedVariant: String) = when (selectedVariant) {
        // An unknown value resolves to the control state
        MiniPaywallExperimentVariant.Control.variantName -> MiniPaywallExperimentVariant.Control
        MiniPaywallExperimentVariant.Test.variantName -> MiniPaywallExperimentVariant.Test
        else -> MiniPaywallExperimentVariant.Control
    }

    override val feature: Feature = GamesFeatures.HideMiniPaywallFeature
    override val variants = MiniPaywallExperimentVariant.entries.map { it.variantName }
    override val testName = "GAMES_AndroidMiniPaywallExperiment_0825"
    override val defaultVariant = MiniPaywallExperimentVariant.Control.variantName
}
