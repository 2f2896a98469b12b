package com.peltador.android.tpl

import androidx.compose.runtime.Composable

/** How a component picks its light or dark colours: with the user's theme, against it, or always dark. */
enum class TPLColorBehavior {
    UserDefault,
    UserInverse,
    AlwaysDark;

    @Composable
    fun isDark(): Boolean = when (this) {
        UserDefault -> darkThemeLocal.current
        UserInverse -> !darkThemeLocal.current
        AlwaysDark -> true
    }
}
