/*
 * Defines the shared Compose text styles for the comments UI, each built on one font family from
 * NYTFontFamily. Every style fixes font size, weight and line height, and a few also set font
 * style or letter spacing. The internal values are visible across the module and hold no state, so
 * their order of use does not matter.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily

/**
 * This one family reference is shared by every style below, so changing it here changes the
 * typeface of all of them.
 */
private val fontFamily = NYTFontFamily.fontFamily

/**
 * Line height in em scales with font size: 1.3 × 14sp gives 18.2sp, close to the fixed 18sp of the
 * other 14sp styles.
 */
internal val overlineStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.0.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 1.3.em,
)

internal val captionStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 18.sp,
)

/**
 * 20.8sp is 1.3 × 16sp, the same ratio that the overline style gives in em.
 */
internal val bodyStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.8.sp,
)

/**
 * Same size and line height as bodyStyle, but with Normal weight instead of SemiBold.
 */
internal val bodyBoldStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 20.8.sp,
)

internal val subtitleStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 18.sp,
)

internal val titleSmallStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Light,
    lineHeight = 17.sp,
)

internal val titleStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 18.sp,
)

private val unusedStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Light,
    lineHeight = 17.sp,
)

internal val italicBodyStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    lineHeight = 19.sp,
)

internal val italicTitleStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Bold,
    fontStyle = FontStyle.Normal,
    lineHeight = 17.sp,
)

/**
 * Adds 0.3sp of spacing between characters to the 14sp size and 17sp line height that
 * titleSmallStyle also uses.
 */
internal val letterSpacedBodyStyle = TextStyle(
    fontFamily = fontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontStyle = FontStyle.Normal,
    letterSpacing = 0.3.sp,
    lineHeight = 17.sp,
)
