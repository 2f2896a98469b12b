package com.peltador.subauth.ui.purr.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.peltador.subauth.ui.purr.models.PurrUIConfig

/**
 * Provides the default light or dark Purr UI colors to [content].
 */
@Composable
fun PurrTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) darkPurrUIColors else lightPurrUIColors
    // Content sees these colors through PrivacyTheme, so anything outside this provider does
    // not get the chosen palette.
    CompositionLocalProvider(purrUIColorsLocal(darkTheme) provides colors) {
        content()
    }
}

/**
 * Provides the light or dark colors of [config] to [content], falling back to the default
 * Purr UI colors when [config] has none.
 */
@Composable
fun PurrThemeWithConfig(
    config: PurrUIConfig? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Without a config, or when its dark or light colors are null, the default palette for the
    // chosen mode is used, so content always gets a non-null palette.
    val colors = if (darkTheme) config?.darkColors ?: darkPurrUIColors
    else config?.lightColors ?: lightPurrUIColors
    CompositionLocalProvider(purrUIColorsLocal(darkTheme) provides colors) {
        content()
    }
}

/**
 * Provides the light or dark override colors of [config] to [content], falling back to the
 * default Purr UI colors when [config] has none.
 */
@Composable
fun PurrThemeWithConfigColors(config: PurrUIConfig?, darkTheme: Boolean = isSystemInDarkTheme(),
                              content: @Composable () -> Unit) {
    // Reads only the override color fields of config. The plain light and dark colors used by
    // PurrThemeWithConfig are ignored here.
    val colors = if (darkTheme) config?.darkColorsOverride ?: darkPurrUIColors
    else config?.lightColorsOverride ?: lightPurrUIColors
    CompositionLocalProvider(purrUIColorsLocal(darkTheme) provides colors) {
        content()
    }
}

/** The local that [PrivacyTheme] reads in the given mode. */
private fun purrUIColorsLocal(darkTheme: Boolean) = if (darkTheme) darkColorsLocal else lightColorsLocal
