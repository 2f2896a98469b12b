/*
 * Gives smaller ErrorDimension defaults than Large: a 20 sp description on 20 sp lines and an 86
 * dp icon. The button text size and both paddings match Large.
 */
package com.peltador.xwords.hybrid.view.error

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Medium(
    override val buttonTextSize: TextUnit = 16.sp,
    override val errorDescriptionTextSize: TextUnit = 20.sp,
    override val errorDescriptionTopPadding: Dp = 32.dp,
    override val buttonTopPadding: Dp = 36.dp,
    override val errorDescriptionLineHeight: TextUnit = 20.sp,
    override val iconSize: Dp = 86.dp
) : ErrorDimension
