package com.peltador.games.features.welcome

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.TextUnit

/**
 * Text sizes and spacing of the welcome screen for one window size (Small, Medium, Large); the
 * Float values are in dp. Stable lets Compose skip recomposing readers while the same instance is
 * in use.
 */
@Stable
internal interface Dimens {
    val headerSize: TextUnit
    val subtitleSize: TextUnit
    val paragraphSpacing: Float
    val bulletSpacing: Float
    val bodySize: TextUnit
    val titleSize: TextUnit
    val iconSize: Float
    val footerSpacing: Float
    val imageHeight: Float
    val buttonSpacing: Float
    val sectionSpacing: Float
    val sheetHeight: Float
    val sheetMaxHeight: Float
}
