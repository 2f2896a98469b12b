/*
 * Specifies the landing page free trial test, with variant names taken from every
 * LandingPageFreeTrialVariant entry and Control as the default.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.android.abra.models.TestSpec

object LandingPageFreeTrialTestSpec : TestSpec {
    override val testName: String = "APP_2024H1_GamesLandingPageFreeTrial_FeatureFlag"
    override val variants: List<String> =
        LandingPageFreeTrialVariant.entries.map { it.variantName }
    override val defaultVariant: String = LandingPageFreeTrialVariant.Control.variantName
    /**
     * Only FreeTrial's exact name selects FreeTrial. Every other string falls through to Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant {
        return when (selectedVariant) {
            LandingPageFreeTrialVariant.FreeTrial.variantName -> LandingPageFreeTrialVariant.FreeTrial
            else -> LandingPageFreeTrialVariant.Control
        }
    }
}
