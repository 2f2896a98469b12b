/*
 * Supplies the largest Dimens set: every value is at least Medium's, with topPadding (35dp) and
 * illustrationSize (260dp) equal to it.
 */
package com.peltador.crossword.features.welcome

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class Large: Dimens {
    override val logoSize: Dp = 165.dp
    override val horizontalPadding: Dp = 16.dp
    override val topPadding: Dp = 35.dp
    override val contentHeight: Dp = 395.dp
    override val cardHeight: Dp = 423.dp
    /**
     * Body text at 52sp is larger than the 50sp title, as in the other two sets.
     */
    override val bodyFontSize: TextUnit = 52.sp
    override val illustrationSize: Dp = 260.dp
    override val titleFontSize: TextUnit = 50.sp
    override val subtitleFontSize: TextUnit = 40.sp
    override val buttonFontSize: TextUnit = 34.sp
    override val verticalSpacing: Dp = 18.dp
    override val buttonHeight: Dp = 36.dp
    override val iconSpacing: Dp = 28.dp
    override val gapSize: Dp = 28.dp
}
