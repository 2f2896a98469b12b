/*
 * Specifies the growth UI landing page test, with variant names taken from every
 * GrowthUILandingPageVariant entry and Control as the default.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.android.abra.models.TestSpec

object GrowthUILandingPageTestSpec : TestSpec {
    override val testName: String = "APP_2024H1_GamesGrowthUILP_FeatureFlag"
    override val variants: List<String> =
        GrowthUILandingPageVariant.entries.map { it.variantName }
    override val defaultVariant: String = GrowthUILandingPageVariant.Control.variantName
    /**
     * An exact match on LandingPage's name selects it. Every other name resolves to Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant {
        return when (selectedVariant) {
            GrowthUILandingPageVariant.LandingPage.variantName -> GrowthUILandingPageVariant.LandingPage
            else -> GrowthUILandingPageVariant.Control
        }
    }
}
