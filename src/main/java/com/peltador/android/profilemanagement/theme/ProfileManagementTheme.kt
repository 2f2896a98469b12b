/*
 * Wraps composable content in a profile-management theme. It picks a palette, dark or light by the
 * system setting unless one is passed, derives a Material 3 colour scheme from it, and publishes
 * the palette through a composition local. ProfileManagementTheme reads that local to give
 * components the palette and matching button colours. Outside ProfileManagementThemeContent, the
 * local falls back to the light palette.
 */
package com.peltador.android.profilemanagement.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Because the local is static, changing the provided palette recomposes everything beneath the
 * provider, not only the readers; with no provider present it yields the light palette.
 */
val LocalProfileManagementColors = staticCompositionLocalOf { defaultColors() }

@Composable
fun ProfileManagementThemeContent(
    colors: ProfileManagementColors = if (isSystemInDarkTheme()) DarkProfileManagementColors else LightProfileManagementColors,
    content: @Composable () -> Unit,
) {
    // The scheme follows the system setting even when a custom palette is passed, so a light
    // palette on a dark-mode device still builds a darkColorScheme; roles not listed keep Material
    // defaults.
    val colorScheme = if (isSystemInDarkTheme()) {
        darkColorScheme(
            primary = colors.contentText,
            onPrimary = colors.bgModal,
            secondary = colors.contentTextSecondarySubdued,
            onSecondary = colors.bgModal,
            background = colors.bgPageSubdued,
            onBackground = colors.contentText,
            surface = colors.bgModal,
            onSurface = colors.contentText,
        )
    } else {
        lightColorScheme(
            primary = colors.contentText,
            onPrimary = colors.bgModal,
            secondary = colors.contentTextSecondarySubdued,
            onSecondary = colors.bgModal,
            background = colors.bgPageSubdued,
            onBackground = colors.contentText,
            surface = colors.bgModal,
            onSurface = colors.contentText,
        )
    }

    CompositionLocalProvider(
        LocalProfileManagementColors provides colors,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
        ) {
            content()
        }
    }
}

fun defaultColors(): ProfileManagementColors = LightProfileManagementColors

/**
 * The custom getter builds a new instance on every access rather than caching one.
 */
private val LightProfileManagementColors: ProfileManagementColors
    get() = ProfileManagementColors(
        bgPageSubdued = Color(0xFFF8F8F8),
        bgModal = Color(0xFFFFFFFF),
        contentText = Color(0xFF121212),
        contentTextSecondary = Color(0xFF5A5A5A),
        contentTextAlternate = Color(0xFFF8F8F8),
        contentTextSecondarySubdued = Color(0xFF727272),
        bgScrim = Color(0xFFFFFFFF),
        bgButtonEmphasis = Color(0xFF121212),
        strokeSecondary = Color(0xFF979797),
        stroke = Color(0xFF121212),
        inputBackground = Color(0xFFFFFFFF),
        inputText = Color(0xFF363636),
        avatarPressOverlay = Color(0x4D000000.toInt()),
        avatarHoverOverlay = Color(0x1A000000.toInt()),
        cursorInput = Color(0xFF121212),
        errorInput = Color(0xFFA90111)
    )

/**
 * Inputs keep a white background, dark text and a dark cursor as in the light palette, while the
 * overlays switch from black to white.
 */
private val DarkProfileManagementColors: ProfileManagementColors
    get() = ProfileManagementColors(
        bgPageSubdued = Color(0xFF2A2A2A),
        bgModal = Color(0xFF2A2A2A),
        contentText = Color(0xFFF8F8F8),
        contentTextSecondary = Color(0xFFBBBBBB),
        contentTextAlternate = Color(0xFF121212),
        contentTextSecondarySubdued = Color(0xFFA3A3A3),
        bgScrim = Color(0xFF121212),
        bgButtonEmphasis = Color(0xFFFFFFFF),
        strokeSecondary = Color(0xFF979797),
        stroke = Color(0xFFF8F8F8),
        inputBackground = Color(0xFFFFFFFF),
        inputText = Color(0xFF363636),
        avatarPressOverlay = Color(0x4DFFFFFF.toInt()),
        avatarHoverOverlay = Color(0x1AFFFFFF.toInt()),
        cursorInput = Color(0xFF121212),
        errorInput = Color(0xFFA90111)
    )


object ProfileManagementTheme {

    // The getter is read-only composable, so reading it only looks up the nearest provided
    // palette.
    val currentColors: ProfileManagementColors
        @Composable
        @ReadOnlyComposable
        get() = LocalProfileManagementColors.current

    // Disabled buttons keep the emphasis colour at 40% alpha, so the light palette's 0xFF121212
    // becomes about 0x66121212 (0.4 × 255 ≈ 102), while the content colour stays fully opaque.
    @Composable
    fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = currentColors.bgButtonEmphasis,
        contentColor = currentColors.contentTextAlternate,
        disabledContainerColor = currentColors.bgButtonEmphasis.copy(alpha = 0.4f),
        disabledContentColor = currentColors.contentTextAlternate
    )
}
