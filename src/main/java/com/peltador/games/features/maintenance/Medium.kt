/*
 * Dimension with the same defaults as Large: 20 sp text, 24 sp line height, 40 dp top padding, an
 * 86 dp icon and the inherited 290 dp maxWidth.
 */
package com.peltador.games.features.maintenance

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

public class Medium(
    public override val errorDescriptionTextSize: TextUnit = 20.sp,
    public override val errorDescriptionTopPadding: Dp = 40.dp,
    public override val errorDescriptionLineHeight: TextUnit = 24.sp,
    public override val iconSize: Dp = 86.dp
) : Dimension {
}
