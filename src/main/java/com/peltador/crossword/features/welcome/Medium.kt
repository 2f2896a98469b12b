/*
 * Supplies a mid-size Dimens set that matches Small except for topPadding (35dp against 24dp) and
 * illustrationSize (260dp against 159dp).
 */
package com.peltador.crossword.features.welcome

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class Medium: Dimens {
    override val logoSize: Dp = 119.dp
    override val horizontalPadding: Dp = 8.dp
    override val topPadding: Dp = 35.dp
    override val contentHeight: Dp = 249.dp
    override val cardHeight: Dp = 320.dp
    override val bodyFontSize: TextUnit = 38.sp
    /**
     * Equal to Large's value, as is topPadding at 35dp, while every other size here is smaller
     * than Large's.
     */
    override val illustrationSize: Dp = 260.dp
    override val titleFontSize: TextUnit = 36.sp
    override val subtitleFontSize: TextUnit = 24.sp
    override val buttonFontSize: TextUnit = 20.sp
    override val verticalSpacing: Dp = 12.dp
    override val buttonHeight: Dp = 28.dp
    override val iconSpacing: Dp = 24.dp
    override val gapSize: Dp = 24.dp
}
