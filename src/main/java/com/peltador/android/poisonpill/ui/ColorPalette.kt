/*
 * Defines the five colors the poison pill screen draws with, and builds a light and a dark set
 * from the light and dark sides of the same TPLColor palette pairs.
 */
package com.peltador.android.poisonpill.ui

import androidx.compose.ui.graphics.Color
import com.peltador.android.tpl.TPLColor

val lightColorPalette = ColorPalette()

/**
 * Takes the .dark side of each pair the no-arg constructor uses, and white instead of near-black
 * for links.
 */
val darkColorPalette = ColorPalette(
    contentPrimary = TPLColor.paletteGrayDark.dark,
    strokePrimary = TPLColor.paletteBlackWhite.dark,
    backgroundPrimary = TPLColor.paletteWhiteBlack.dark,
    backgroundSecondary = TPLColor.paletteOrangeNavy.dark,
    linkColor = Color(0xFFFFFFFF)
)

data class ColorPalette(
    val contentPrimary: Color,
    val strokePrimary: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
    val linkColor: Color,
) {
    // Default values form the light palette: each pair's .light side, with a near-black link
    // color.
    constructor() : this(
        contentPrimary = TPLColor.paletteGrayDark.light,
        strokePrimary = TPLColor.paletteBlackWhite.light,
        backgroundPrimary = TPLColor.paletteWhiteBlack.light,
        backgroundSecondary = TPLColor.paletteOrangeNavy.light,
        linkColor = Color(0xFF121212),
    )
}
