/*
 * Defines the Material light and dark color schemes plus the growth UI palette, all drawn from
 * shared TPLColor entries. Each Material scheme takes only one side, light or dark, of each entry.
 * The palette instead keeps both sides as TPLExtendedColor pairs, so the mode is chosen later by
 * whoever reads it. LocalColorPalette falls back to a freshly built palette, which compares equal
 * to the one ProvideGrowthUITheme supplies, since both come from buildColorPalette.
 */
package com.peltador.android.growthui.common.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.peltador.android.tpl.TPLColor
import com.peltador.android.tpl.color.TPLExtendedColor

/**
 * onPrimary uses the same content color as the active CTA, so text drawn on primary contrasts
 * with its background.
 */
val lightColorScheme = lightColorScheme(
    primary = TPLColor.paletteGrayDark.light,
    onPrimary = TPLColor.paletteRedBlack.light,
    secondary = TPLColor.paletteBlueDeep.light,
    onSecondary = TPLColor.paletteWhiteBlack.light,
    background = TPLColor.paletteWhiteBlack.light,
    onBackground = TPLColor.paletteGrayDark.light,
    surface = TPLColor.paletteWhiteBlack.light,
    onSurface = TPLColor.paletteGrayDark.light,
)

/**
 * Uses the dark side of the same entries as the light scheme, with one exception: surface takes
 * paletteOrangeNavy.dark instead of matching background.
 */
val darkColorScheme = darkColorScheme(
    primary = TPLColor.paletteGrayDark.dark,
    onPrimary = TPLColor.paletteRedBlack.dark,
    secondary = TPLColor.paletteBlueDeep.dark,
    onSecondary = TPLColor.paletteWhiteBlack.dark,
    background = TPLColor.paletteWhiteBlack.dark,
    onBackground = TPLColor.paletteGrayDark.dark,
    surface = TPLColor.paletteOrangeNavy.dark,
    onSurface = TPLColor.paletteGrayDark.dark,
)

/**
 * Static local: when the provided value changes, the whole provided subtree recomposes and reads
 * are not tracked individually. Without a provider, the default lambda builds a new palette.
 */
internal val LocalColorPalette = staticCompositionLocalOf { buildColorPalette() }

/**
 * Returns a new palette on each call. Entries written as TPLExtendedColor literals set light and
 * dark independently. For example, ctaInactive background and border share one fixed literal in
 * light mode but use paletteOrangeNavy.dark in dark mode. chartContent swaps paletteGrayDark's
 * sides, so charts get the dark variant in light mode and the light variant in dark mode. ctaBadge
 * has Color.Unspecified backgrounds and a null strikethrough.
 */
internal fun buildColorPalette() =
    GrowthUIColorPalette(
        background = TPLColor.paletteWhiteBlack,
        content = TPLColor.paletteGrayDark,
        contentSecondary = TPLColor.paletteBlueDeep,
        contentSecondaryInverse = TPLColor.paletteNavyWhite,
        ctaInactive = GrowthUIColors(
            background = TPLExtendedColor(
                light = Color(0xFFF4F4F4),
                dark = TPLColor.paletteOrangeNavy.dark
            ),
            content = TPLExtendedColor(
                light = TPLColor.paletteGrayDark.light,
                dark = TPLColor.paletteBlueDeep.dark
            ),
            border = TPLExtendedColor(
                light = Color(0xFFF4F4F4),
                dark = TPLColor.paletteOrangeNavy.dark
            ),
            strikethrough = TPLColor.paletteBlueMid
        ),
        ctaActive = GrowthUIColors(
            background = TPLColor.paletteGrayDark,
            content = TPLColor.paletteRedBlack,
            border = TPLColor.paletteGrayDark,
            strikethrough = TPLColor.paletteBlueMid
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
        headerContent = TPLColor.paletteGrayDark,
        chartContent = TPLExtendedColor(
            light = TPLColor.paletteGrayDark.dark,
            dark = TPLColor.paletteGrayDark.light
        ),
        terms = TPLColor.paletteBlueDeep,
        termsLinks = TPLColor.paletteBlueDeep,
        shadow = TPLExtendedColor(
            light = TPLColor.paletteBlueDeep.dark,
            dark = TPLColor.paletteWhiteBlack.dark
        ),
        strokeSecondary = TPLColor.paletteGreyBlue,
        strokeTertiary = TPLExtendedColor(
            light = Color(0xFFDFDFDF),
            dark = Color(0xFF424242)
        )
    )
