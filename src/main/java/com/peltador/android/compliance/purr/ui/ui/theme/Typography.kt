/*
 * Builds one font family from ten bundled font resources and a set of text styles that all use it.
 * Each style fixes its own size, weight, upright style and line height. A style's weight and
 * italic setting therefore pick one of the registered faces.
 */
package com.peltador.android.compliance.purr.ui.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.peltador.android.compliance.purr.ui.R

/**
 * Registers five weights, Light, Normal, Medium, SemiBold and Bold, each as an upright and an
 * italic face. Styles look up their face here by weight and style.
 */
private val fontFamily = FontFamily(
    listOf(
        Font(R.font.font_regular, weight = FontWeight.Normal),
        Font(R.font.font_bold, weight = FontWeight.Bold),
        Font(R.font.font_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
        Font(R.font.font_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
        Font(R.font.font_medium, weight = FontWeight.Medium),
        Font(R.font.font_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
        Font(R.font.font_semibold, weight = FontWeight.SemiBold),
        Font(R.font.font_semibold_italic, weight = FontWeight.SemiBold, style = FontStyle.Italic),
        Font(R.font.font_light, weight = FontWeight.Light),
        Font(R.font.font_light_italic, weight = FontWeight.Light, style = FontStyle.Italic),
    )
)

/**
 * The line height is 1.3 times the size: 12 sp × 1.3 = 15.6 sp.
 */
val captionBold = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 15.6.sp,
)

/**
 * The line height is 1.5 times the size: 16 sp × 1.5 = 24 sp.
 */
val bodyLarge = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 24.sp,
)

/**
 * 14 sp × 1.5 gives the 21 sp line height.
 */
val bodyMedium = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 21.sp,
)

private val labelMediumRegular = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 18.2.sp,
)

/**
 * Same size as bodyLarge but bold, with a tighter 1.3 ratio: 16 sp × 1.3 = 20.8 sp.
 */
val titleMedium = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 20.8.sp,
)

/**
 * 18 sp × 1.5 gives the 27 sp line height.
 */
val titleLarge = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 27.sp,
)

/**
 * 12 sp with a 16 sp line height is a ratio of about 1.33, unlike the 1.3 or 1.5 the other styles
 * use.
 */
val labelSmall = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 16.sp,
)

/**
 * Matches labelLarge in size and line height; only the weight differs, Medium here against Bold
 * there.
 */
val labelMedium = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 18.2.sp,
)
val labelLarge = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    fontFamily = fontFamily,
    lineHeight = 18.2.sp,
)
