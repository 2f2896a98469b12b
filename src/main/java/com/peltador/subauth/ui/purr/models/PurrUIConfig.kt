package com.peltador.subauth.ui.purr.models

import com.peltador.subauth.ui.purr.ui.theme.PurrUIColors

/**
 * An app's settings of the privacy screens: the text of the terms of sale blocker card (null keeps
 * the library's) and colours that replace the library's light or dark ones.
 */
data class PurrUIConfig(
    val termsOfSaleBlockerText: String? = null,
    val lightColors: PurrUIColors? = null,
    val darkColors: PurrUIColors? = null,
    val lightColorsOverride: PurrUIColors? = null,
    val darkColorsOverride: PurrUIColors? = null,
)
