package com.peltador.android.growthui.common.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.color.TPLExtendedColor

/**
 * Primary and onPrimary share the same content color, so text drawn on primary matches its
 * background.
 */
val lightColorScheme = lightColorScheme(
    primary = TPLColor.content.light,
    onPrimary = TPLColor.content.light,
    secondary = TPLColor.secondary.light,
    onSecondary = TPLColor.background.light,
    background = TPLColor.background.light,
    onBackground = TPLColor.content.light,
    surface = TPLColor.background.light,
    onSurface = TPLColor.content.light,
)

/**
 * Unlike the light scheme, surface takes its own dark surface color instead of reusing background.
 */
val darkColorScheme = darkColorScheme(
    primary = TPLColor.content.dark,
    onPrimary = TPLColor.content.dark,
    secondary = TPLColor.secondary.dark,
    onSecondary = TPLColor.background.dark,
    background = TPLColor.background.dark,
    onBackground = TPLColor.content.dark,
    surface = TPLColor.surface.dark,
    onSurface = TPLColor.content.dark,
)

/**
 * Static local: the default palette is built once per read without a provider, and changing the
 * provided value recomposes the whole subtree.
 */
internal val LocalColorPalette = staticCompositionLocalOf { buildColorPalette() }

/**
 * Builds a fresh palette on every call; GrowthUITheme and LocalColorPalette each hold their own
 * instance.
 */
internal fun buildColorPalette() =
    GrowthUIColorPalette(
        background = TPLColor.background,
        content = TPLColor.content,
        contentSecondary = TPLColor.contentSecondary,
        contentSecondaryInverse = TPLColor.contentSecondaryInverse,
        ctaInactive = GrowthUIColors(
            background = TPLExtendedColor(
                light = Color(0xFFF4F4F4),
                dark = TPLColor.backgroundSecondary.dark
            ),
            content = TPLExtendedColor(
                light = TPLColor.content.light,
                dark = TPLColor.contentSecondary.dark
            ),
            border = TPLExtendedColor(
                light = Color(0xFFF4F4F4),
                dark = TPLColor.backgroundSecondary.dark
            ),
            strikethrough = TPLColor.strikethrough
        ),
        ctaActive = GrowthUIColors(
            background = TPLColor.content,
            content = TPLColor.contentInverse,
            border = TPLColor.content,
            strikethrough = TPLColor.strikethrough
        ),
        ctaBadge = GrowthUIColors(
            background = TPLExtendedColor(
                light = Color.Unspecified,
                dark = Color.Unspecified
            ),
            content = TPLExtendedColor(
                light = Color.Black,
                dark = Color.Black
            ),
            border = TPLExtendedColor(
                light = Color.Black,
                dark = Color.Black
            ),
            strikethrough = null
        ),
        headerContent = TPLColor.content,
        chartContent = TPLExtendedColor(
            light = TPLColor.content.dark,
            dark = TPLColor.chartContent.light
        ),
        terms = TPLColor.contentSecondary,
        termsLinks = TPLColor.contentSecondary,
        shadow = TPLExtendedColor(
            light = TPLColor.contentSecondary.dark,
            dark = TPLColor.background.dark
        ),
        strokeSecondary = TPLColor.strokeSecondary,
        strokeTertiary = TPLExtendedColor(
            light = Color(0xFFDFDFDF),
            dark = Color(0xFF424242)
        )
    )
