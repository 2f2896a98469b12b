/*
 * Answers feature-flag queries from ABRA test allocations. A feature is handled only when
 * findTestSpec finds a spec for it, and it counts as enabled when its allocated variant maps to a
 * treatment other than the spec's default variant.
 */
package com.peltador.crossword.integrations.abra

import com.peltador.android.abra.AbraManager
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagSource

class AbraFeatureFlagSource(
        override val priority: FeatureFlagSource.Priority,
        private val abraManager: AbraManager
) : FeatureFlagSource {

    override fun handlesFeature(feature: Feature): Boolean {
        return feature.findTestSpec() != null
    }

    override fun isFeatureEnabled(feature: Feature): Boolean {
        val testSpec = feature.findTestSpec()
        val test = abraManager.getTest(testSpec?.testName ?: "")
        val abraMetaData = test?.abraMetaData

        return if (testSpec != null && abraMetaData != null) {
            // The allocated variant wins, and the metadata's fallback variant is used when none is
            // set.
            val variantName = abraMetaData.abraVariant ?: abraMetaData.fallbackVariant
            val treatment = testSpec.getTestType(variantName)

            // A missing spec or missing test metadata falls through to false.
            return treatment.variantName != testSpec.defaultVariant
        } else {
            false
        }
    }
}
