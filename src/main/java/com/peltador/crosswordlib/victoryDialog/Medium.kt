/*
 * Supplies fixed sizes, spacings, paddings and text sizes for the victory dialog through the
 * Dimens interface. Only the maximum width comes from the caller, and every other value is the
 * same for each instance.
 */
package com.peltador.crosswordlib.victoryDialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller decides maxWidth, for example from the space available to the dialog, and it is
 * passed through unchanged.
 */
internal class Medium(maxWidth: Dp) : Dimens {

    override val maxWidth = maxWidth
    override val iconSize = DpSize(66.dp, 66.dp)
    override val largeTextSize = 36.sp
    override val smallTextSize = 20.sp
    override val valueTextSize = 36.sp

    override val topSpacing = 24.dp
    override val bodyTextSize = 16.sp
    override val contentPadding = PaddingValues(24.dp)
    override val smallSpacing = 6.dp
    override val subtitleTextSize = 24.sp
    /**
     * Hairline draws the divider one physical pixel thick at any screen density.
     */
    override val dividerThickness = Dp.Hairline
    override val labelTextSize = 16.sp
    override val verticalSpacing = 12.dp
    override val buttonSize = DpSize(35.dp, 38.dp)
    override val bottomSpacing = 30.dp
    override val endSpacing = 24.dp
}
