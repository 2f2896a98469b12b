/*
 * Describes one feature-flag test for GamesFeatures.MeTabFeature: its test name, its allowed
 * variant names and its default. It also maps a selected variant string back to a
 * MeTabExperimentVariant.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.FeatureFlagTestSpec

object MeTabExperimentTestSpec : FeatureFlagTestSpec {
    /**
     * Matching uses exact, case-sensitive string equality, so "1_metab" falls through to Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant = when (selectedVariant) {
        // An unknown value resolves to the control state
        MeTabExperimentVariant.Control.variantName -> MeTabExperimentVariant.Control
        MeTabExperimentVariant.Test.variantName -> MeTabExperimentVariant.Test
        else -> MeTabExperimentVariant.Control
    }

    override val feature: Feature = GamesFeatures.MeTabFeature
    /**
     * Built in enum declaration order, giving ["0_Control", "1_MeTab"].
     */
    override val variants = MeTabExperimentVariant.entries.map { it.variantName }
    override val testName = "GAMES_AndroidMeTabExperiment_0625"
    override val defaultVariant = MeTabExperimentVariant.Control.variantName
}
