/*
 * Supplies the poison pill colours and text styles to Compose through static composition locals,
 * with light defaults when no theme is provided.
 */
package com.peltador.android.poisonpill.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Changing a static local's value recomposes all of the content it provides.
 */
val LocalPoisonPillColors = staticCompositionLocalOf { lightColorPalette }

val LocalPoisonPillTypography = staticCompositionLocalOf { PoisonPillTypography(lightColorPalette) }

/** Provides the dark or light palette of [theme], following the system setting. */
@Composable
fun PoisonPillTheme(theme: PoisonPillTheme = PoisonPillTheme(), content: @Composable () -> Unit) {
    val colors = if (isSystemInDarkTheme()) theme.darkColorPalette else theme.lightColorPalette
    // Typography is rebuilt from the chosen palette so its text colour follows the dark or light
    // choice.
    CompositionLocalProvider(
        LocalPoisonPillColors provides colors,
        LocalPoisonPillTypography provides PoisonPillTypography(colors),
        content = content,
    )
}
