/*
 * Wraps content in a copy of LocalDensity whose fontScale is 1, so sp text sizes inside ignore the
 * user's font-scale setting while pixel density stays unchanged.
 */
package com.peltador.games.designsystem.components.other

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun ProvideNonScaledFontSize(content: @Composable () -> Unit) {
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalDensity provides Density(density = density.density, fontScale = 1f),
        content = content,
    )
}
