/*
 * Holds the ad text sizes and letter spacing in sp, each with a default.
 */
package com.peltador.android.ads.core.ui.compose.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The two chip sizes are separate fields, so they can differ even though both default to 10.sp.
 */
data class FontInfo(
    val interstitialAdChipFontSize: TextUnit = 10.sp,
    val adChipDefaultFontSize: TextUnit = 10.sp,
    val letterSpacing: TextUnit = 2.sp,
)
