package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Layout sizes for the mini victory dialog, with one implementation per screen class: Compact,
 * Medium and Large. Plain Floats are dp-style numbers.
 */
internal interface Dimens {
    val containerWidth: Dp

    val containerSize: DpSize

    val titleFontSize: TextUnit
    val scoreFontSize: TextUnit

    val subtitleFontSize: TextUnit
    val messageFontSize: TextUnit
    val captionFontSize: TextUnit

    val headingFontSize: TextUnit
    val buttonFontSize: TextUnit

    val spacing: Float

    val smallSpacing: Float

    val extraSpacing: Float

    val contentPadding: PaddingValues

    val footerPadding: PaddingValues

    val iconContainerSize: DpSize
    val iconSize: Float

    val buttonIconSize: Float

    val dividerThickness: Float

    val maxWidth: Float
}
