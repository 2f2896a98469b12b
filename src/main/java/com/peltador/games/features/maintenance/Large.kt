/*
 * Dimension with defaults of 20 sp text, 24 sp line height, 40 dp top padding and an 86 dp icon;
 * maxWidth keeps the interface's 290 dp.
 */
package com.peltador.games.features.maintenance

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

public class Large(
    public override val errorDescriptionTextSize: TextUnit = 20.sp,
    public override val errorDescriptionTopPadding: Dp = 40.dp,
    public override val errorDescriptionLineHeight: TextUnit = 24.sp,
    public override val iconSize: Dp = 86.dp
) : Dimension {

}
