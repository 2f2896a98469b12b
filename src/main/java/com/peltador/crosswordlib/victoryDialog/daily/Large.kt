/*
 * Supplies fixed dimensions for the large layout and takes only maxWidth from the caller. It keeps
 * the interface defaults for spacing, min and max height and the wide-screen check, so
 * isLargeScreen still depends on the given maxWidth.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * BodyContentRenderer checks for this class by type, so a Large instance changes the container
 * width and height even when maxWidth is below 600dp.
 */
class Large(override val maxWidth: Dp) : Dimens {
    override val boxSize: DpSize = DpSize(72.dp, 72.dp)
    override val buttonSize: DpSize = DpSize(44.dp, 48.dp)
    override val titleFontSize: TextUnit = 52.sp
    override val headlineFontSize: TextUnit = 40.sp
    override val subtitleFontSize: TextUnit = 24.sp
    override val labelFontSize: TextUnit = 20.sp
    override val largeFontSize: TextUnit = 30.sp
    override val scoreFontSize: TextUnit = 50.sp
    override val bodyFontSize: TextUnit = 16.sp
    override val footerFontSize: TextUnit = 18.sp
    override val horizontalPadding: Dp = 16.dp
    override val verticalSpacing: Dp = 36.dp
    override val gapSpacing: Dp = 24.dp
    override val smallSpacing: Dp= 18.dp
    override val iconSpacing: Dp = 36.dp
    override val contentSpacing: Dp = 36.dp
    override val footerGap: Dp = 38.dp
    override val headerSpacing: Dp = 36.dp
    override val contentPadding: PaddingValues = PaddingValues(30.dp)
    override val maxContentWidth: Dp = 425.dp
    override val buttonPadding: PaddingValues = PaddingValues(horizontal = 54.5.dp, vertical = 14.dp)
}
