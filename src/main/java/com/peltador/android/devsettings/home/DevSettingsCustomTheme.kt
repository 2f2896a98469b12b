package com.peltador.android.devsettings.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.peltador.android.devsettings.di.DevSettingsMaterialTheme

/** The Material theme of the dev settings screens, from the [materialTheme] the app binds. */
@Composable
fun DevSettingsCustomTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    materialTheme: DevSettingsMaterialTheme,
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = if (darkTheme) materialTheme.darkColors() else materialTheme.lightColors(),
        typography = materialTheme.getTypography(),
        shapes = materialTheme.getShapes(),
        content = content,
    )
}
