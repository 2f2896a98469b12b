/*
 * Specifies the post-auth free trial test, listing every PostAuthFreeTrialVariant name with
 * Control as the default.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.android.abra.models.TestSpec

object PostAuthFreeTrialTestSpec : TestSpec {
    override val testName: String = "APP_2024H1_GamesPLOPROFT_FeatureFlag"
    override val variants: List<String> = PostAuthFreeTrialVariant.entries.map { it.variantName }
    override val defaultVariant: String = PostAuthFreeTrialVariant.Control.variantName
    /**
     * An exact match on FreeTrial's lowercase name selects FreeTrial. Anything else becomes
     * Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant {
        return when (selectedVariant) {
            PostAuthFreeTrialVariant.FreeTrial.variantName -> PostAuthFreeTrialVariant.FreeTrial
            else -> PostAuthFreeTrialVariant.Control
        }
    }
}
