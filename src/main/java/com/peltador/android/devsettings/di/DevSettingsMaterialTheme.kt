package com.peltador.android.devsettings.di

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/**
 * The Material colours, typography and shapes of the developer settings screens.
 */
interface DevSettingsMaterialTheme {
    @Composable
    fun lightColors(): Colors

    @Composable
    fun darkColors(): Colors

    @Composable
    fun getTypography(): Typography

    @Composable
    fun getPreviewTypography(): Typography

    @Composable
    fun getShapes(): Shapes
}
