/*
 * Holds one fixed set of sizes for the daily victory dialog: font sizes, paddings, spacings and
 * button, box and icon sizes, with only the maximum width passed in.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class Medium(override val maxWidth: Dp) : Dimens {

    override val titleFontSize: TextUnit = 36.sp
    override val subtitleFontSize: TextUnit = 20.sp
    override val headlineFontSize: TextUnit = 36.sp
    override val scoreFontSize: TextUnit = 18.sp
    override val bodyFontSize: TextUnit = 16.sp
    override val labelFontSize: TextUnit = 16.sp
    override val footerFontSize: TextUnit = 24.sp
    val captionFontSize: TextUnit = 16.sp

    override val contentPadding: PaddingValues = PaddingValues(24.dp)
    override val smallSpacing: Dp = 12.dp
    override val verticalSpacing: Dp = 24.dp
    override val contentSpacing: Dp = 46.dp
    val header2TextSpacing: Dp = 14.dp
    override val headerSpacing: Dp = 24.dp
    override val gapSpacing: Dp = Dp.d.c()
    /**
     * Reads smallSpacing while the object is built, so it must stay declared below smallSpacing;
     * moved above it, it would read the field before it is assigned.
     */
    override val footerGap: Dp = smallSpacing

    override val buttonSize: DpSize = DpSize(66.dp, 66.dp)
    override val buttonPadding: PaddingValues = PaddingValues(vertical = 14.dp)
    override val iconSpacing: Dp = 12.dp

    override val boxSize: DpSize = DpSize(34.dp, 37.dp)
    val iconSize: Dp = 30.dp
}
