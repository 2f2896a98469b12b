/*
 * Supplies Large sizes to the mini victory dialog through Dimens, with containerWidth taken from
 * the caller. It has the biggest fonts, spacing and divider of the three classes, and it is the
 * only one with a numeric maxWidth.
 */
package com.peltador.games.core.victoryDialog.mini

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Large(
    override val containerWidth: Dp,
) : Dimens {
    override val containerSize = DpSize(72.dp, 72.dp)

    override val titleFontSize = 52.sp
    override val scoreFontSize = 50.sp
    override val subtitleFontSize = 40.sp
    override val captionFontSize = 20.sp
    override val headingFontSize = 30.sp

    // start, top, end, bottom
    override val contentPadding =
        PaddingValues(30.dp, 30.dp, 30.dp, 30.dp)

    override val buttonFontSize = 16.sp

    /**
     * Spacing steps from 12 in Compact to 24 in Medium to 36 here.
     */
    override val spacing = 36f
    override val smallSpacing = 16f
    override val extraSpacing = 10f

    override val iconContainerSize = DpSize(48.dp, 52.dp)
    override val iconSize = 36f
    override val buttonIconSize = 36f
    /**
     * The divider is 24, double Medium's 12 and six times Compact's 4.
     */
    override val dividerThickness = 24f
    override val messageFontSize = 24.sp
    override val maxWidth = 425f

    /**
     * The end padding is 29, which is 6 more than Medium's 23, which in turn is 6 more than
     * Compact's 17.
     */
    override val footerPadding =
        PaddingValues(8.dp, 8.dp, 29.dp, 8.dp)
}
