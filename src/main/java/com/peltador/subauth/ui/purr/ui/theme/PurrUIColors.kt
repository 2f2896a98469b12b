/*
 * Bundles one theme's colors: a Material Colors set plus named slots for specific widgets. The
 * palettes are built by position, so reordering these fields would silently move colors to the
 * wrong slots.
 */
package com.peltador.subauth.ui.purr.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

data class PurrUIColors(
    val customColors: Colors,
    val tertiary: Color,
    val dividerColor: Color,
    val removeAccountText: Color,
    val signalAccent: Color,
    val contentTitle: Color,
    val tcfTextColor: Color,
    val tcfButtonTextColor: Color,
    val tcfButtonBackgroundColor: Color,
    val tcfCardBackgroundColor: Color,
    val tcfCardBorderColor: Color,
    val tcfWebViewProgressBarColor: Color,
    val yourPrivacyOptedBackgroundColor: Color,
    val termsOfSaleButtonTextColor: Color,
    val termsOfSaleButtonBackgroundColor: Color,
    val termsOfSaleCardBackgroundColor: Color
    )
