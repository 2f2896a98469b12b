/*
 * Pairs a dark and a light ColorPalette. The defaults are fully qualified because the parameter
 * names shadow the top-level palettes.
 */
package com.peltador.android.poisonpill.ui

data class PoisonPillTheme(
    val darkColorPalette: ColorPalette = com.peltador.android.poisonpill.ui.darkColorPalette,
    val lightColorPalette: ColorPalette = com.peltador.android.poisonpill.ui.lightColorPalette,
)
