package com.peltador.android.growthui.landingpage.models

import com.peltador.android.growthui.common.collections.ImmutableList

/**
 * A landing page as drawn: its layout, its products (in tab order), the legal terms shown as its
 * footer, and whether it is drawn compact.
 */
data class LandingPageConfig(
    val layoutType: LandingPageLayoutType,
    val products: ImmutableList<Product>,
    val isNYTProductIncluded: Boolean,
    val legalTerms: String,
    val showDisclaimer: Boolean,
    val isCompact: Boolean = false,
) {
    val footerText: String get() = legalTerms
}
