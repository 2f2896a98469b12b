/*
 * Compact is a Dimens implementation in which every size, spacing and font size is a fixed
 * constant. Only maxWidth comes from the caller.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class Compact(override val maxWidth: Dp) : Dimens {
    override val titleFontSize: TextUnit = 36.sp
    override val headlineFontSize: TextUnit = 20.sp
    override val scoreFontSize: TextUnit = 36.sp
    override val horizontalPadding: Dp = 12.dp
    override val iconSpacing: Dp = 30.dp
    override val bodyFontSize: TextUnit = 16.sp
    override val verticalSpacing: Dp = 30.dp
    /**
     * Only vertical padding is set, so the horizontal padding defaults to zero.
     */
    override val buttonPadding: PaddingValues = PaddingValues(vertical = 14.dp)
    override val headerSpacing: Dp = 12.dp
    override val gapSpacing: Dp = 4.dp
    override val labelFontSize: TextUnit = 14.sp
    /**
     * Dp.Unspecified is Compose's "no value" marker, so no content width limit is given here.
     */
    override val maxContentWidth: Dp = Dp.Unspecified
    override val contentPadding: PaddingValues = PaddingValues(horizontal = 18.dp, vertical = 26.dp)
    override val contentSpacing: Dp = 46.dp
    override val boxSize: DpSize = DpSize(66.dp, 66.dp)
    override val subtitleFontSize: TextUnit = 18.sp
    /**
     * This reuses horizontalPadding (12.dp). It must stay declared after horizontalPadding so that
     * it reads an initialized value.
     */
    override val footerGap: Dp = horizontalPadding
    override val smallSpacing: Dp = 8.dp
    /**
     * This is deliberately not square: 34.dp wide and 37.dp high.
     */
    override val buttonSize: DpSize = DpSize(34.dp, 37.dp)
    override val largeFontSize: TextUnit = 24.sp
    override val footerFontSize: TextUnit = 16.sp
}
