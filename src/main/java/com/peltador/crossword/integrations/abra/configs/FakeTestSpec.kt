/*
 * Specifies a test backed by a feature flag and tied to GamesFeatures.FakeTestFeature. It lists
 * every FakeTestVariants name and maps a selected name back to its variant, with Control as both
 * the default and the catch-all.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.games.integrations.abra.configs.FakeTestVariants

import com.peltador.android.abra.AbraVariant
import com.peltador.games.integrations.abra.FeatureFlagTestSpec
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures

object FakeTestSpec : FeatureFlagTestSpec {
    /**
     * This is evaluated through a getter on each read rather than stored.
     */
    override val feature: Feature
        get() = GamesFeatures.FakeTestFeature
    override val defaultVariant: String = FakeTestVariants.Control.variantName
    override val testName = "GAMES_testfeatureflag_android_0324"
    /**
     * The list is built from entries, so a new enum constant appears here automatically, but
     * getTestType still maps it to Control.
     */
    override val variants: List<String> = FakeTestVariants.entries.map { it.variantName }

    override fun getTestType(selectedVariant: String): AbraVariant {
        return when (selectedVariant) {
            FakeTestVariants.FakeTest.variantName -> {
                FakeTestVariants.FakeTest
            }

            else -> {
                FakeTestVariants.Control
            }
        }
    }
}
