package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.a
import androidx.compose.ui.unit.e

internal class Large(
    override val scale: Float,
) : Dimens {
    override val containerSize = a(72f, 72f)

    override val titleFontSize = e(52)
    override val scoreFontSize = e(50)
    override val subtitleFontSize = e(40)
    override val captionFontSize = e(20)
    override val headingFontSize = e(30)

    // start, top, end, bottom
    override val contentPadding =
        PaddingValuesImpl(
            30f,
            30f,
            30f,
            30f,
        )

    override val buttonFontSize = e(16)

    /**
     * Spacing is three times Compact's value so the dialog spreads out on large screens.
     */
    override val spacing = 36f
    override val smallSpacing = 16f
    override val extraSpacing = 10f

    override val iconContainerSize = a(48f, 52f)
    override val iconSize = 36f
    override val buttonIconSize = 36f
    override val dividerThickness = 24f
    override val messageFontSize = e(24)
    /**
     * Caps the dialog width at 425 on large screens. The other size classes use NaN, which leaves
     * the width unbounded.
     */
    override val maxWidth = 425f

    override val footerPadding =
        PaddingValuesImpl(
            8f,
            8f,
            29f,
            8f,
        )
}
