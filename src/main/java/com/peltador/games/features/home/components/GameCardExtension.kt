/*
 * Scales a Float of dp units by the user's font scale, so 40f at a font scale of 1.5 gives 60.dp;
 * it reads LocalConfiguration, so it must be called during composition.
 */
package com.peltador.games.features.home.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Float.scaledFooterHeight(): Dp {
    return (this * LocalConfiguration.current.fontScale).dp
}
