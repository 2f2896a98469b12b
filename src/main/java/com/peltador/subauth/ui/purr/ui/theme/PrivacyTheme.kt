/*
 * Resolves the active PurrUIColors palette, dark or light, from the system theme. When no provider
 * supplies other values, each static local returns its default palette.
 */
package com.peltador.subauth.ui.purr.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

object PrivacyTheme {

    /**
     * This property and getThemeColors return the same palette.
     */
    val colors: PurrUIColors
        @Composable
        get() = if (isSystemInDarkTheme()) darkColorsLocal.current else lightColorsLocal.current

    @Composable
    fun getThemeColors(): PurrUIColors {
        return if (isSystemInDarkTheme()) {
            darkColorsLocal.current
        } else {
            lightColorsLocal.current
        }
    }

    // Always reads the light palette, regardless of the system theme.
    @Composable
    fun getLocalColors(): PurrUIColors {
        return lightColorsLocal.current
    }
}
