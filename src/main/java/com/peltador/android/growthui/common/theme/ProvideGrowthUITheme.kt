/*
 * Nests three providers around content: the TPL theme, a Material theme using the scheme darkTheme
 * selects, and LocalColorPalette set to this theme's palette. JvmName fixes the generated Java
 * class name.
 */
@file:JvmName("GrowthUIThemeKt")

package com.peltador.android.growthui.common.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.peltador.android.tpl.ProvideTheme
import com.peltador.android.tpl.TPLTheme
import com.peltador.android.tpl.rememberTheme
import com.peltador.android.tpl.theme.NewsTheme

@Composable
fun ProvideGrowthUITheme(
    growthUITheme: GrowthUITheme,
    newsTheme: TPLTheme = rememberTheme(
        rememberTheme(content = NewsTheme),
        content = {}
    ),
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting. It chooses this scheme and is also passed to
    // ProvideTheme, so both layers agree.
    val materialScheme = if (darkTheme) {
        growthUITheme.darkMaterialPalette
    } else {
        growthUITheme.lightMaterialPalette
    }
    ProvideTheme(theme = newsTheme,
        darkTheme = darkTheme) {
        MaterialTheme(colorScheme = materialScheme) {
            CompositionLocalProvider(LocalColorPalette provides growthUITheme.colorPalette, content = content)
        }
    }
}
