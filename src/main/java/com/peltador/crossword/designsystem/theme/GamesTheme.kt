package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.Composable

/**
 * Object to access [GamesTheme] configurations.
 */
object GamesTheme {
    /**
     * Retrieves the current [ExtendedColors] at the call site's position in the hierarchy.
     */
    val colors: ExtendedColors
        @Composable
        get() = LocalExtendedColors.current

    /**
     * Retrieves the current [ExtendedTypography] at the call site's position in the hierarchy.
     */
    val typography: ExtendedTypography
        /**
         * This returns the ExtendedTypography built in LocalExtendedTypography unless a caller has
         * provided another one higher up.
         */
        @Composable
        get() = LocalExtendedTypography.current

    /**
     * Retrieves the current [ExtendedSizes] at the call site's position in the hierarchy.
     */
    val sizes: ExtendedSizes
        @Composable
        get() = LocalExtendedSizes.current

    /**
     * Retrieves the current [ExtendedShapes] at the call site's position in the hierarchy.
     */
    val shapes: ExtendedShapes
        @Composable
        get() = LocalExtendedShapes.current
}
