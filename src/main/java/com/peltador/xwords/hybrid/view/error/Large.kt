/*
 * Gives the larger ErrorDimension defaults: a 34 sp description on 40 sp lines and a 120 dp icon.
 * Each value can be replaced through the constructor.
 */
package com.peltador.xwords.hybrid.view.error

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Large(
    override val errorDescriptionTextSize: TextUnit = 34.sp,
    override val buttonTextSize: TextUnit = 16.sp,
    override val errorDescriptionTopPadding: Dp = 32.dp,
    override val buttonTopPadding: Dp = 36.dp,
    override val errorDescriptionLineHeight: TextUnit = 40.sp,
    override val iconSize: Dp = 120.dp
) : ErrorDimension
