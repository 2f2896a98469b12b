/*
 * Supplies the smaller preset of error screen sizes. Every value is a constructor default that
 * callers can override one at a time by name.
 */
package com.peltador.games.designsystem.components.error

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Differs from Large only in its 20.sp description text, 24.sp line height and 86.dp icon. Its
 * paddings and button metrics are identical.
 */
internal class Medium(
    override val buttonTextSize: TextUnit = 16.sp,
    override val errorDescriptionTextSize: TextUnit = 20.sp,
    override val errorDescriptionTopPadding: Dp = 32.dp,
    override val buttonTopPadding: Dp = 36.dp,
    override val errorDescriptionLineHeight: TextUnit = 24.sp,
    override val iconSize: Dp = 86.dp,
    override val buttonSize: DpSize = DpSize(150.dp, 48.dp),
) : Dimension
