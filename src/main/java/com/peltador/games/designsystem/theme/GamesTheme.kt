package com.peltador.games.designsystem.theme

import androidx.compose.runtime.Composable

object GamesTheme {
    val extendedColors: ExtendedColors
        @Composable get() = LocalExtendedColors.current
    val extendedShapes: ExtendedShapes
        @Composable get() = LocalExtendedShapes.current
    val extendedSizes: ExtendedSizes
        @Composable get() = LocalExtendedSizes.current
    val coreThemeColors: CoreThemeColors
        @Composable get() = LocalCoreThemeColors.current
    val extendedTypography: ExtendedTypography
        @Composable get() = LocalExtendedTypography.current
    val colors: CoreThemeColors
        @Composable get() = LocalCoreThemeColors.current
    val typography: ExtendedTypography
        @Composable get() = LocalExtendedTypography.current
}
