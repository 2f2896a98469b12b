/*
 * Returns true only when the post-auth free trial test and its metadata exist and the assigned or
 * fallback name resolves to FreeTrial.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraManager

fun AbraManager.isFreeTrialActive(): Boolean {
    return getTest(PostAuthFreeTrialTestSpec.testName)
        ?.let { test ->
            test.abraMetaData?.let { data ->
                data.abraVariant.let { PostAuthFreeTrialTestSpec.getTestType(it ?: data.fallbackVariant) }
            }
        }?.let {
            it == PostAuthFreeTrialVariant.FreeTrial
        } ?: false
}
