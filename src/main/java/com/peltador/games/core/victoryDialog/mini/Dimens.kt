package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValuesImpl

/**
 * Layout sizes for the mini victory dialog, with one implementation per screen class: Compact,
 * Medium and Large. Font sizes are packed Long values from e(), and plain Floats are dp-style
 * numbers.
 */
internal interface Dimens {
    val scale: Float

    val containerSize: Long

    val titleFontSize: Long
    val scoreFontSize: Long

    val subtitleFontSize: Long
    val messageFontSize: Long
    val captionFontSize: Long

    val headingFontSize: Long
    val buttonFontSize: Long

    val spacing: Float

    val smallSpacing: Float

    val extraSpacing: Float

    val contentPadding: PaddingValuesImpl

    val footerPadding: PaddingValuesImpl

    val iconContainerSize: Long
    val iconSize: Float

    val buttonIconSize: Float

    val dividerThickness: Float

    val maxWidth: Float
}
