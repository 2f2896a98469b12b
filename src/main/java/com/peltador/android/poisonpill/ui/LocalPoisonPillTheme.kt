/*
 * Lets composables read the current ColorPalette from LocalPoisonPillColors.
 */
package com.peltador.android.poisonpill.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object LocalPoisonPillTheme {
    val colors: ColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalPoisonPillColors.current
}
