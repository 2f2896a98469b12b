package com.peltador.subauth.ui.purr.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The arguments must follow the field order of PurrUIColors. The two Color.Black arguments
 * fill tcfCardBorderColor and tcfWebViewProgressBarColor.
 */
val lightPurrUIColors = PurrUIColors(
    lightColors,
    lightTertiary,
    lightDivider,
    lightRemoveAccountText,
    lightSignalAccent,
    lightContentTitle,
    lightTcfText,
    lightTcfButtonText,
    lightTcfButtonBackground,
    lightTcfCardBackground,
    Color.Black,
    Color.Black,
    lightYourPrivacyOptedBackground,
    lightTermsOfSaleButtonText,
    lightTermsOfSaleButtonBackground,
    lightTermsOfSaleCardBackground
)

/**
 * In this palette the card border slot is Color.White, while the light palette uses Color.Black. The
 * yourPrivacyOptedBackgroundColor slot reuses darkDivider.
 */
val darkPurrUIColors = PurrUIColors(
    darkColors,
    darkTertiary,
    darkDivider,
    darkRemoveAccountText,
    darkSignalAccent,
    darkContentTitle,
    darkTcfText,
    darkTcfButtonText,
    darkTcfButtonBackground,
    darkTcfCardBackground,
    Color.White,
    Color.Black,
    darkDivider,
    darkTermsOfSaleButtonText,
    darkTermsOfSaleButtonBackground,
    darkTermsOfSaleCardBackground
)


/**
 * Each local defaults to its palette, so PrivacyTheme works without any CompositionLocalProvider.
 * Because these are static locals, providing a new value recomposes the whole subtree beneath the
 * provider.
 */
internal val lightColorsLocal = staticCompositionLocalOf { lightPurrUIColors }
internal val darkColorsLocal = staticCompositionLocalOf { darkPurrUIColors }
