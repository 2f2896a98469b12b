/*
 * Holds fixed ARGB colors for the light and dark palettes. The public values are read when the
 * PurrUIColors palettes are built. The private primary, secondary and background values only go
 * into the two Material Colors sets below, which become each palette's customColors. There is no
 * dark counterpart for the opted-out background.
 */
package com.peltador.subauth.ui.purr.ui.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val lightTertiary = Color(0xFF5A5A5A)
val lightRemoveAccountText = Color(0xFFD0021B)
val lightSignalAccent = Color(0xFF346EB7)
val lightDivider= Color(0xFFDFDFDF)
val lightContentTitle = Color(0xFF222222)
val lightTcfText = Color(0xFF121212)
val lightTcfButtonText = Color(0xFFFFFFFF)
val lightTcfButtonBackground = Color(0xFF121212)
val lightTcfCardBackground = Color(0xFFFFFFFF)
val lightYourPrivacyOptedBackground = Color(0xFFF8F8F8)
val lightTermsOfSaleButtonText = Color(0xFFFFFFFF)
val lightTermsOfSaleButtonBackground = Color(0xFF121212)
val lightTermsOfSaleCardBackground = Color(0xFFFFFFFF)

val darkTertiary = Color(0xFFBBBBBB)
val darkRemoveAccountText = Color(0xFFEA7980)
val darkSignalAccent = Color(0xFF6BA1DD)
val darkDivider = Color(0xFF424242)
val darkContentTitle = Color(0xFFBBBBBB)
val darkTcfText = Color(0xFFFFFFFF)
val darkTcfButtonText = Color(0xFF121212)
val darkTcfButtonBackground = Color(0xFFFFFFFF)
val darkTcfCardBackground = Color(0xFF222222)
val darkTermsOfSaleButtonText = Color(0xFF121212)
val darkTermsOfSaleButtonBackground = Color(0xFFFFFFFF)
val darkTermsOfSaleCardBackground = Color(0xFF222222)

/**
 * Because these are private, other code can only reach them as customColors.primary, secondary and
 * background.
 */
private val lightPrimary = Color(0xFF121212)
private val lightSecondary = Color(0xFF363636)
private val lightBackground = Color(0xFFFFFFFF)

private val darkSecondary = Color(0xFFD3D3D3)
private val darkBackground = Color(0xFF121212)
private val darkPrimary = Color(0xFFF8F8F8)

/**
 * The call with arguments goes to the imported Material builder of the same name. Every slot not
 * listed keeps that builder's default.
 */
val lightColors = lightColors(
    primary = lightPrimary,
    secondary = lightSecondary,
    background = lightBackground,
)

val darkColors = darkColors(
    primary = darkPrimary,
    secondary = darkSecondary,
    background = darkBackground,
)
