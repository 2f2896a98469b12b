package com.peltador.android.growthui.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The growth UI theme in composition: the palette ProvideGrowthUITheme provides, and the typography. */
object LocalGrowthUITheme {
    val colors: GrowthUIColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalColorPalette.current

    val typography: GrowthUITypography = GrowthUITypography()
}
