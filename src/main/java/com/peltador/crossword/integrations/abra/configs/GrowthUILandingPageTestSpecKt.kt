/*
 * Returns true only when the landing page test exists, has metadata, and its assigned or fallback
 * variant name resolves to LandingPage. Otherwise it returns false.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraManager

fun AbraManager.isLandingPageActive(): Boolean {
    return getTest(GrowthUILandingPageTestSpec.testName)
        ?.let { test ->
            test.abraMetaData?.let { data ->
                data.abraVariant.let { GrowthUILandingPageTestSpec.getTestType(it ?: data.fallbackVariant) }
            }
        }?.let {
            it == GrowthUILandingPageVariant.LandingPage
        } ?: false
}
