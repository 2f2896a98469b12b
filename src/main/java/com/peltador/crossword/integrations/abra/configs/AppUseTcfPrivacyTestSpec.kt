/*
 * Describes the APP_use_tcf_privacy test to Abra through its name, its two variant names and
 * CONTROL as the default.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.models.TestSpec

object AppUseTcfPrivacyTestSpec : TestSpec {
    override val testName = "APP_use_tcf_privacy"
    override val variants = listOf(
        AppUseTcfPrivacy.CONTROL.variantName,
        AppUseTcfPrivacy.TEST.variantName,
    )

    override val defaultVariant = AppUseTcfPrivacy.CONTROL.variantName
    /**
     * Maps a variant name to the enum, and any name other than the two known ones falls back to
     * CONTROL. For example, "1_Enabled" gives TEST and "2_Other" gives CONTROL.
     */
    override fun getTestType(selectedVariant: String) = when (selectedVariant) {
        AppUseTcfPrivacy.TEST.variantName -> AppUseTcfPrivacy.TEST
        AppUseTcfPrivacy.CONTROL.variantName -> AppUseTcfPrivacy.CONTROL
        else -> AppUseTcfPrivacy.CONTROL
    }
}
