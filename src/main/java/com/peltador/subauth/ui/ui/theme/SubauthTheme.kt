package com.peltador.subauth.ui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.peltador.subauth.ui.models.SubauthConfig

private val LocalSubauthColors = staticCompositionLocalOf { lightSubauthColors }

/**
 * Reads the sign-in theme that [SubauthAppTheme] or [ProvideSubauthTheme] provides (the older
 * library's subauth.userui.ui.theme.SubauthTheme holder, with colours and styles as composition
 * locals).
 */
object SubauthTheme {
    /** The config the sign-in screens were opened with; the defaults until the app gives one. */
    @JvmField
    var config: SubauthConfig = SubauthConfig()

    val colors: SubauthColors
        @Composable
        get() = LocalSubauthColors.current

    val typography: SubauthTypography
        @Composable
        get() = SubauthTypography(LocalSubauthColors.current)
}

/**
 * The sign-in theme: the config's light or dark colours, as the sign-in theme's own colours and as
 * Material's (background, surface, primary and error), so Material's components follow them.
 */
@Composable
fun SubauthAppTheme(
    config: SubauthConfig,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) config.darkColors else config.lightColors
    val material = if (darkTheme) {
        darkColors(primary = colors.accentColor, background = colors.background, surface = colors.background, error = colors.error,
            onBackground = colors.textColor, onSurface = colors.textColor)
    } else {
        lightColors(primary = colors.accentColor, background = colors.background, surface = colors.background, error = colors.error,
            onBackground = colors.textColor, onSurface = colors.textColor)
    }
    CompositionLocalProvider(LocalSubauthColors provides colors) {
        MaterialTheme(colors = material, content = content)
    }
}

/**
 * The sign-in theme for a screen shown inside a host's own theme: with
 * [overrideTransitiveAndroidColors] false only the sign-in colours are provided and Material's
 * colours stay the host's.
 */
@Composable
fun ProvideSubauthTheme(
    subauthConfig: SubauthConfig,
    overrideTransitiveAndroidColors: Boolean,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    if (overrideTransitiveAndroidColors) {
        SubauthAppTheme(subauthConfig, darkTheme, content)
    } else {
        val colors = if (darkTheme) subauthConfig.darkColors else subauthConfig.lightColors
        CompositionLocalProvider(LocalSubauthColors provides colors, content = content)
    }
}
