/*
 * Answers feature-flag queries from Abra test allocations. Specs come from getSpecsForFeature.
 * Each spec's test is read from the manager, and its allocated variant (or the fallback) is mapped
 * through the spec. The feature counts as enabled once any spec lands off its default variant.
 */
package com.peltador.games.integrations.abra

import com.peltador.android.abra.AbraManager
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagSource
import javax.inject.Inject

class AbraFeatureFlagSource @Inject constructor(private val manager: AbraManager) : FeatureFlagSource {
    override fun handlesFeature(feature: Feature): Boolean {
        return getSpecsForFeature(feature).isNotEmpty()
    }

    override val priority = FeatureFlagSource.Priority.Medium

    override fun isFeatureEnabled(feature: Feature): Boolean {
        val specsForFeature = getSpecsForFeature(feature)
        for (spec in specsForFeature) {
            val test = manager.getTest(spec.testName)
            // Tests without metadata are skipped.
            val abraTest = test?.abraMetaData ?: continue
            val abraVariantName = abraTest.abraVariant ?: abraTest.fallbackVariant

            val abraVariantType = spec.getTestType(abraVariantName).variantName

            if (abraVariantType != spec.defaultVariant) {
                return true
            }
        }

        return false
    }
}
