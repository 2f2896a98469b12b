/*
 * Two AbraVariant arms, control and variant, identified by lowercase variantName strings.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class PostAuthOfferTest(override val variantName: String) : AbraVariant {
    Control("0_control"),
    Variant("1_plo_pro");
}
