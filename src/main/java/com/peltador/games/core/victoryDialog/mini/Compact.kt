package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.ui.unit.a
import androidx.compose.ui.unit.e

internal class Compact(
    override val scale: Float,
) : Dimens {
    /**
     * Same container and icon sizes as Medium. Compact differs mainly in padding, spacing and
     * caption size.
     */
    override val containerSize = a(66f, 66f)

    override val titleFontSize = e(36)
    override val scoreFontSize = e(36)
    override val subtitleFontSize = e(20)
    override val captionFontSize = e(14)
    override val headingFontSize = e(24)

    // start, top, end, bottom
    override val contentPadding =
        PaddingValuesImpl(
            18f,
            26f,
            18f,
            26f,
        )

    override val buttonFontSize = e(16)

    override val spacing = 12f
    override val smallSpacing = 12f
    /**
     * Zero removes the extra gap entirely on compact screens.
     */
    override val extraSpacing = 0f

    override val iconContainerSize = a(35f, 38f)
    override val iconSize = 30f
    override val buttonIconSize = 30f
    override val dividerThickness = 4f
    override val messageFontSize = e(18)
    /**
     * NaN leaves the width unbounded, so the content fills the available space instead of being
     * capped.
     */
    override val maxWidth = Float.NaN

    /**
     * Order is start, top, end, bottom. The end inset is larger than the other sides.
     */
    override val footerPadding =
        PaddingValuesImpl(
            8f,
            8f,
            17f,
            8f,
        )
}
