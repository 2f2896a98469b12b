/*
 * Supplies Medium sizes to the mini victory dialog through Dimens, with containerWidth taken from
 * the caller. It shares Compact's container, title, score, subtitle, heading, message and icon
 * sizes. It differs in padding, spacing, divider, caption size and button icon size.
 */
package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Medium(
    override val containerWidth: Dp,
) : Dimens {
    override val containerSize = DpSize(66.dp, 66.dp)

    override val titleFontSize = 36.sp
    override val scoreFontSize = 36.sp
    override val subtitleFontSize = 20.sp
    override val captionFontSize = 16.sp
    override val headingFontSize = 24.sp

    // start, top, end, bottom
    override val contentPadding =
        PaddingValues(24.dp, 24.dp, 24.dp, 24.dp)

    override val buttonFontSize = 16.sp

    override val spacing = 24f
    override val smallSpacing = 12f
    override val extraSpacing = 6f

    override val iconContainerSize = DpSize(35.dp, 38.dp)
    override val iconSize = 30f
    /**
     * The button icon is 24, smaller than Compact's 30, even though iconSize is 30 in both.
     */
    override val buttonIconSize = 24f
    override val dividerThickness = 12f
    override val messageFontSize = 18.sp
    /**
     * NaN, as in Compact; only Large gives 425.
     */
    override val maxWidth = Float.NaN

    override val footerPadding =
        PaddingValues(8.dp, 8.dp, 23.dp, 8.dp)
}
