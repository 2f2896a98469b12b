/*
 * Reports whether this manager resolves the APP_use_tcf_privacy test to TEST, using the fallback
 * variant when none is assigned. A missing test or missing metadata yields null, which never
 * equals TEST, so the result is false.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraManager

fun AbraManager.isTestVariantActive(): Boolean {
    val currentTestVariant =
        getTest(AppUseTcfPrivacyTestSpec.testName)?.abraMetaData?.let { abraMetaData ->
            AppUseTcfPrivacyTestSpec.getTestType(
                selectedVariant = abraMetaData.abraVariant ?: abraMetaData.fallbackVariant,
            )
        }

    return (currentTestVariant == AppUseTcfPrivacy.TEST)
}
