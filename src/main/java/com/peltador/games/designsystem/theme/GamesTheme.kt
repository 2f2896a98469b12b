/*
 * Gives composables read access to the theme values currently in scope, each getter returning the
 * current value of one CompositionLocal. Two pairs are aliases: extendedSizes and sizes read the
 * same local, and so do coreThemeColors and colors, as well as extendedTypography and typography.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object GamesTheme {
    val extendedColors: ExtendedColors
        @Composable @ReadOnlyComposable get() = LocalExtendedColors.current
    val extendedShapes: ExtendedShapes
        @Composable @ReadOnlyComposable get() = LocalExtendedShapes.current
    val extendedSizes: ExtendedSizes
        @Composable @ReadOnlyComposable get() = LocalExtendedSizes.current
    val sizes: ExtendedSizes
        @Composable @ReadOnlyComposable get() = LocalExtendedSizes.current
    val coreThemeColors: CoreThemeColors
        @Composable @ReadOnlyComposable get() = LocalCoreThemeColors.current
    val extendedTypography: ExtendedTypography
        @Composable @ReadOnlyComposable get() = LocalExtendedTypography.current
    val colors: CoreThemeColors
        @Composable @ReadOnlyComposable get() = LocalCoreThemeColors.current
    val typography: ExtendedTypography
        @Composable @ReadOnlyComposable get() = LocalExtendedTypography.current
}
