/*
 * Supplies fixed Compact sizes to the mini victory dialog through Dimens. Only containerWidth
 * comes from the caller; every other value is a constant.
 */
package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Compact(
    override val containerWidth: Dp,
) : Dimens {
    override val containerSize = DpSize(66.dp, 66.dp)

    override val titleFontSize = 36.sp
    override val scoreFontSize = 36.sp
    override val subtitleFontSize = 20.sp
    override val captionFontSize = 14.sp
    override val headingFontSize = 24.sp

    // start, top, end, bottom
    override val contentPadding =
        PaddingValues(18.dp, 26.dp, 18.dp, 26.dp)

    override val buttonFontSize = 16.sp

    /**
     * spacing and smallSpacing are both 12 here, so the two gaps match; Medium uses 24 and 12.
     */
    override val spacing = 12f
    override val smallSpacing = 12f
    /**
     * extraSpacing is 0 here, against 6 in Medium and 10 in Large.
     */
    override val extraSpacing = 0f

    override val iconContainerSize = DpSize(35.dp, 38.dp)
    override val iconSize = 30f
    override val buttonIconSize = 30f
    override val dividerThickness = 4f
    override val messageFontSize = 18.sp
    /**
     * NaN, as in Medium; only Large gives a number, 425.
     */
    override val maxWidth = Float.NaN

    override val footerPadding =
        PaddingValues(8.dp, 8.dp, 17.dp, 8.dp)
}
