/*
 * Builds the Purr UI text styles, all on one private family of bundled Franklin faces keyed by
 * weight and italic style. Each style sets its weight, size and line height and keeps the normal
 * (upright) style. Text drawn with a style takes its face from the family by the requested weight,
 * so a weight with no listed face, such as Normal, is resolved to a listed face by Compose's font
 * matching.
 */
package com.peltador.subauth.ui.purr.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.peltador.crossword.R

/**
 * Franklin font family used by the Purr UI text styles
 */
private val franklinFamily = FontFamily(
    Font(R.font.font_franklin_bold, FontWeight.Bold),
    Font(R.font.font_franklin_bold_extra, FontWeight.ExtraBold),
    Font(R.font.font_franklin_bold_italics, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.font_franklin_bold_italics_extra, FontWeight.ExtraBold, FontStyle.Italic),
    Font(R.font.font_franklin_light, FontWeight.Light),
    Font(R.font.font_franklin_light_italics, FontWeight.Light, FontStyle.Italic),
    Font(R.font.font_franklin_medium, FontWeight.Medium),
    Font(R.font.font_franklin_medium_italics, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.font_franklin_semi_bold, FontWeight.SemiBold),
    Font(R.font.font_franklin_semi_bold_italics, FontWeight.SemiBold, FontStyle.Italic),
)

/**
 * Small print at 12sp, with line height 1.3 times the size (12 × 1.3 = 15.6).
 */
val footnote = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    lineHeight = 15.6.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Body text, with line height 1.5 times the size (16 × 1.5 = 24).
 */
val body = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Keeps body's 1.5 ratio at 14sp, giving 21sp lines.
 */
val bodySmall = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Same metrics as caption: 14sp with 1.3 times line height (14 × 1.3 = 18.2).
 */
val label = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 18.2.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Label size with taller 20.8sp lines, about 1.49 times the size.
 */
val title = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 20.8.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Largest body step, still at the 1.5 ratio (18 × 1.5 = 27).
 */
val bodyLarge = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 18.sp,
    lineHeight = 27.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Bold counterpart of footnote, with 16sp lines instead of 15.6sp.
 */
val footnoteBold = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Bold counterpart of caption, keeping its 14sp size and 18.2sp lines.
 */
val captionBold = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 14.sp,
    lineHeight = 18.2.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * Metrics identical to label; the two differ only by name.
 */
val caption = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 18.2.sp,
    fontStyle = FontStyle.Normal,
)

/**
 * The only style asking for Light weight, which matches the listed Light face directly.
 */
val subtitle = TextStyle(
    fontFamily = franklinFamily,
    fontWeight = FontWeight.Light,
    fontSize = 18.sp,
    lineHeight = 15.sp,
    fontStyle = FontStyle.Normal,
)
