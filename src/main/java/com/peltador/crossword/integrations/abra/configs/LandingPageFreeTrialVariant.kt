/*
 * Lists the landing page free trial variants. getTestType compares their names exactly.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class LandingPageFreeTrialVariant(override val variantName: String) : AbraVariant {
    Control(variantName = "0_Control"),
    FreeTrial(variantName = "1_Variant_Free_Trial")
}
