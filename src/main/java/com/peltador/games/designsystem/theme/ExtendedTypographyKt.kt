@file:JvmName("ExtendedTypographyKt")

package com.peltador.games.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Casing
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.font.karnakFontFamily

/**
 * The default is the light typography, so any read outside GamesThemeProvider gets the light
 * styles. A static local makes every reader recompose when the provided value changes.
 */
internal val LocalExtendedTypography = staticCompositionLocalOf {
    lightTypography()
}

// In all style builders below, fontScale is the factor applied to the font size to get the line height.
internal fun createBoldStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = size * fontScale
        ),
        casing = casing
    )
}

/**
 * Same as createBoldStyle except for FontWeight.SemiBold. The line height is size times fontScale, so
 * 16.sp with 1.5 gives 24.sp.
 */
internal fun createSemiBoldStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = size * fontScale
        ),
        casing = casing
    )
}

/**
 * Franklin style with FontWeight.Medium. It takes no casing argument, so casing is always null.
 */
internal fun createMediumStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.Bold and unspecified letter spacing. Casing is always null.
 */
@Suppress("unused")
internal fun createBoldDefaultStyle(
    size: TextUnit,
    fontScale: Double = 1.0
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = TextUnit.Unspecified,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.SemiBold. Unlike the franklin builders, it takes no casing argument.
 */
internal fun createSemiBoldFontStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.Medium. Letter spacing is always unspecified and casing is always null.
 */
internal fun createMediumLineStyle(
    size: TextUnit,
    fontScale: Double = 1.0
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = TextUnit.Unspecified,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.Bold. Unlike createBoldDefaultStyle, it lets the caller set letter
 * spacing.
 */
internal fun createBoldFontStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Franklin style with FontWeight.Normal; lineHeight is the factor applied to the font size.
 */
fun createRegularStyle(
    fontSize: TextUnit,
    lineHeight: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.Normal,
            lineHeight = fontSize * lineHeight
        ),
        casing = casing
    )
}

/**
 * Karnak style with FontWeight.Bold that, unlike createBoldFontStyle, carries a casing.
 */
fun createAltBoldStyle(
    fontSize: TextUnit,
    lineHeight: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = fontSize * lineHeight
        ),
        casing = casing
    )
}

internal val DefaultTextSize = 20.sp
