/*
 * Builds the Material theme for the user UI from a SubauthConfig. The dark flag picks either the
 * config's dark or light color set. That one set feeds the Material Colors through the darkColors
 * and lightColors overloads at the end of this file, and it also sets the text colors of h1, body1
 * and body2. The same set is published through localSubauthColors, so content can read the values
 * MaterialTheme was built from. Two preview functions render LireContainerScreen with fixed
 * arguments.
 */
package com.peltador.subauth.userui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.peltador.subauth.userui.models.DefaultSubauthConfig
import com.peltador.subauth.userui.models.SubauthConfig
import com.peltador.subauth.userui.ui.screens.LireContainerScreen

/**
 * Both defaults are read during composition: callers that pass nothing get the system dark mode
 * and a config built from the current context's resources.
 */
@Composable
fun AndroidSubauthTheme(
    config: SubauthConfig = DefaultSubauthConfig(LocalContext.current.resources).build(),
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val subauthColors = if (darkTheme) {
        config.darkColors
    } else {
        config.lightColors
    }
    // Because the argument is a SubauthColors, these calls resolve to the local overloads below,
    // not to Material's parameter-based builders.
    val colors = if (darkTheme) {
        darkColors(subauthColors)
    } else {
        lightColors(subauthColors)
    }
    // The provider wraps MaterialTheme, so content sees both. Styles other than h1, body1 and
    // body2 come unchanged from the shared typography.
    CompositionLocalProvider(localSubauthColors provides subauthColors) {
        MaterialTheme(
            colors = colors,
            typography = typography.copy(
                h1 = typography.h1.copy(color = colorOf(subauthColors.onAppBarColor)),
                body1 = typography.body1.copy(color = colorOf(subauthColors.body1TextColor)),
                body2 = typography.body2.copy(color = colorOf(subauthColors.body2TextColor))
            ),
            shapes = shapes,
            content = content
        )
    }
}

@Composable
fun PreviewLireContainer() {
    LireContainerScreen("Title", false, true, true, null, null, false, {}, { _, _ -> }) {
    }
}

@Composable
fun PreviewLireContainerNight() {
    LireContainerScreen("Title", false, true, true, null, null, false, {}, { _, _ -> }) {
    }
}

/**
 * Only primary, secondary and background are set, and every other slot keeps Material's dark
 * default. Secondary reuses the body1 text color.
 */
fun darkColors(subauthColors: SubauthColors): Colors =
    darkColors(
        primary = Color.j(),
        secondary = colorOf(subauthColors.body1TextColor),
        background = colorOf(subauthColors.backgroundColor)
    )

/**
 * The same three slots as the dark variant are set, over Material's light defaults.
 */
fun lightColors(subauthColors: SubauthColors): Colors =
    lightColors(
        primary = Color.a(),
        secondary = colorOf(subauthColors.body1TextColor),
        background = colorOf(subauthColors.backgroundColor)
    )
