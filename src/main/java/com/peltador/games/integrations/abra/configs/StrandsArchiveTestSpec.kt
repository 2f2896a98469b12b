/*
 * Defines the test behind GamesFeatures.StrandsArchiveFeature: its name, its variant names and its
 * default of "0_Control". It also resolves a selected string to a StrandsArchiveVariant, sending
 * every string other than the two known names to Control.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.FeatureFlagTestSpec

object StrandsArchiveTestSpec : FeatureFlagTestSpec {
    /**
     * For example, "1_Archive" returns Test, while "1_archive" returns Control because the
     * comparison is case-sensitive.
     */
    override fun getTestType(selectedVariant: String): AbraVariant = when (selectedVariant) {
        // An unknown value resolves to the control state
        StrandsArchiveVariant.Control.variantName -> StrandsArchiveVariant.Control
        StrandsArchiveVariant.Test.variantName -> StrandsArchiveVariant.Test
        else -> StrandsArchiveVariant.Control
    }

    override val feature: Feature = GamesFeatures.StrandsArchiveFeature
    override val variants = StrandsArchiveVariant.entries.map { it.variantName }
    override val testName = "GAMES_strands_archive_ff_android_0722"
    override val defaultVariant = StrandsArchiveVariant.Control.variantName
}
