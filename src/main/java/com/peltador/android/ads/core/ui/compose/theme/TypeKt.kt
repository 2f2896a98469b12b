package com.peltador.android.ads.core.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.peltador.crossword.R

/**
 * Each font is registered at its own weight, so styles asking for a weight get the matching file.
 */
private val calibreFontFamily = FontFamily(
    // calibre R
    Font(R.font.calibre_regular, FontWeight.Normal),
    // calibre M
    Font(R.font.calibre_medium, FontWeight.Medium),
    // calibre SB
    Font(R.font.calibre_semibold, FontWeight.SemiBold),
)

val nytFranklinFontFamily = FontFamily(
    // Franklin L
    Font(R.font.nyt_franklin_light, FontWeight.Light),
    // Franklin M
    Font(R.font.nyt_franklin_medium, FontWeight.Medium),
    // Franklin SB
    Font(R.font.nyt_franklin_semibold, FontWeight.SemiBold),
    // Franklin B
    Font(R.font.nyt_franklin_bold, FontWeight.Bold),
    // Franklin XB
    Font(R.font.nyt_franklin_extra_bold, FontWeight.ExtraBold),
)

/**
 * Only titleSmall is overridden here, so every other style keeps its Material 3 default.
 */
val typography = Typography(
    titleSmall = TextStyle(
        fontFamily = calibreFontFamily,
        fontSize = 12.sp,
        letterSpacing = 2.sp,
    ),
)

/**
 * Outside a provider this falls back to Material 3 displayLarge, because typography does not set
 * that style.
 */
val LocalAdTextStyle =
    compositionLocalOf { typography.displayLarge }

/**
 * The ad chips' font family (its callers set it as a font family); outside a provider it is
 * displayLarge's, the default family.
 */
val LocalAdChipTextStyle =
    compositionLocalOf { typography.displayLarge.fontFamily ?: FontFamily.Default }
