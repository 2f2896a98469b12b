/*
 * Lists the growth UI landing page variants. getTestType matches these names exactly.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class GrowthUILandingPageVariant(override val variantName: String) : AbraVariant {
    Control(variantName = "0_Control"),
    LandingPage(variantName = "1_GrowthUI_Landing_Page")
}
