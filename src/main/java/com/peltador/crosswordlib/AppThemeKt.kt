/*
 * Defines the app's Compose theme. It uses a light Material palette of black on white and supplies
 * the extended icon set to everything inside.
 */
package com.peltador.crosswordlib

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.peltador.games.core.theme.getIconSet
import com.peltador.games.core.theme.LocalExtendedIcons

val seedColor = Color(0xFF8B8B8B)

/**
 * Colors not named here, such as background and secondary, keep the lightColors defaults.
 */
private val materialColors =
    lightColors(
        primary = Color.Black,
        onPrimary = Color.White,
        surface = Color.White,
        onBackground = Color.Black,
        onSurface = Color.Black
    )

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // The icon set is provided outside MaterialTheme, so content and the theme both see
    // LocalExtendedIcons.
    CompositionLocalProvider(LocalExtendedIcons provides getIconSet()) {
        MaterialTheme(
            colors = materialColors
        ) {
            content()
        }
    }
}
