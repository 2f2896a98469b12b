/*
 * Returns FreeTrial's variant name when the free trial test resolves to FreeTrial. It returns null
 * otherwise, including when the test or its metadata is missing.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraManager

fun AbraManager.getFreeTrialVariantName(): String? {
    return getTest(LandingPageFreeTrialTestSpec.testName)
        ?.let { test ->
            test.abraMetaData?.let { data ->
                data.abraVariant.let { LandingPageFreeTrialTestSpec.getTestType(it ?: data.fallbackVariant) }
            }
        }?.let {
            if (it == LandingPageFreeTrialVariant.FreeTrial) LandingPageFreeTrialVariant.FreeTrial.variantName else null
        }
}
