/*
 * Defines an Abra test spec tied to the fake test feature, with its variants taken from
 * FakeTestVariants and Control as the default.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.abra.FeatureFlagTestSpec

object FakeTestSpec : FeatureFlagTestSpec {

    override val testName: String = "GAMES_testfeatureflag_android_0324"

    override val feature: Feature = GamesFeatures.FakeTestFeature

    private val defaultVariantName = FakeTestVariants.Control.variantName

    private val variantNames: List<String> =
        FakeTestVariants.values().map { it.variantName }.toList()

    override val defaultVariant: String get() = defaultVariantName

    override val variants: List<String> get() = variantNames

    /**
     * Any name other than the FakeTest variant's, an unknown one included, maps to Control, so
     * AbraFeatureFlagSource reads such an allocation as the default and therefore off.
     */
    override fun getTestType(variantName: String): AbraVariant =
        when (variantName) {
            FakeTestVariants.FakeTest.variantName -> FakeTestVariants.FakeTest
            else -> FakeTestVariants.Control
        }
}
