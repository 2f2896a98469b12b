/*
 * Supplies the larger preset of error screen sizes. Every value is a constructor default that
 * callers can override one at a time by name.
 */
package com.peltador.games.designsystem.components.error

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Description line height 40.sp sits 6.sp above the 34.sp text size. Change the two together to
 * keep that gap.
 */
internal class Large(
    override val errorDescriptionTextSize: TextUnit = 34.sp,
    override val buttonTextSize: TextUnit = 16.sp,
    override val errorDescriptionTopPadding: Dp = 32.dp,
    override val buttonTopPadding: Dp = 36.dp,
    override val errorDescriptionLineHeight: TextUnit = 40.sp,
    override val iconSize: Dp = 120.dp,
    override val buttonSize: DpSize = DpSize(150.dp, 48.dp),

    ) : Dimension
