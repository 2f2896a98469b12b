package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.a
import androidx.compose.ui.unit.e

internal class Medium(
    override val scale: Float,
) : Dimens {
    override val containerSize = a(66f, 66f)

    override val titleFontSize = e(36)
    override val scoreFontSize = e(36)
    override val subtitleFontSize = e(20)
    override val captionFontSize = e(16)
    override val headingFontSize = e(24)

    // start, top, end, bottom
    override val contentPadding =
        PaddingValuesImpl(
            24f,
            24f,
            24f,
            24f,
        )

    override val buttonFontSize = e(16)

    override val spacing = 24f
    override val smallSpacing = 12f
    override val extraSpacing = 6f

    override val iconContainerSize = a(35f, 38f)
    override val iconSize = 30f
    /**
     * Smaller than iconSize here, while Compact and Large use the same value for both.
     */
    override val buttonIconSize = 24f
    override val dividerThickness = 12f
    override val messageFontSize = e(18)
    /**
     * NaN leaves the width unbounded, matching Compact.
     */
    override val maxWidth = Float.NaN

    override val footerPadding =
        PaddingValuesImpl(
            8f,
            8f,
            23f,
            8f,
        )
}
