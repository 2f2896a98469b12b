/*
 * Supplies stock Material defaults for the dev-settings theme: the library's light and dark
 * palettes, plus the typography and shapes of the enclosing MaterialTheme.
 */
package com.peltador.android.devsettings.di

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

class DefaultDevSettingsMaterialTheme() : DevSettingsMaterialTheme {

    @Composable
    override fun lightColors(): Colors = androidx.compose.material.lightColors()

    @Composable
    override fun darkColors(): Colors = androidx.compose.material.darkColors()

    @Composable
    override fun getTypography(): Typography = MaterialTheme.typography

    /**
     * Preview typography is the same as the regular typography.
     */
    @Composable
    override fun getPreviewTypography(): Typography = MaterialTheme.typography

    @Composable
    override fun getShapes(): Shapes = MaterialTheme.shapes
}
