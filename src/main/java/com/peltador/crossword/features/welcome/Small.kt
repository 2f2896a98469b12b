/*
 * Supplies the smallest Dimens set, in which each value equals Medium's except topPadding and
 * illustrationSize, which are lower here.
 */
package com.peltador.crossword.features.welcome

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class Small: Dimens {
    override val logoSize: Dp = 119.dp
    override val horizontalPadding: Dp = 8.dp
    /**
     * 24dp here, against 35dp in both Medium and Large.
     */
    override val topPadding: Dp = 24.dp
    override val contentHeight: Dp = 249.dp
    override val cardHeight: Dp = 320.dp
    override val bodyFontSize: TextUnit = 38.sp
    /**
     * 159dp here, against 260dp in Medium and Large, which is about 61 percent of their size.
     */
    override val illustrationSize: Dp = 159.dp
    override val titleFontSize: TextUnit = 36.sp
    override val subtitleFontSize: TextUnit = 24.sp
    override val buttonFontSize: TextUnit = 20.sp
    override val verticalSpacing: Dp = 12.dp
    override val buttonHeight: Dp = 28.dp
    override val iconSpacing: Dp = 24.dp
    override val gapSize: Dp = 24.dp
}
