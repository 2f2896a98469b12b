/*
 * Private sealed choice of three height conditions: WrapHeight with no data, AspectRatio carrying
 * a Float, or Fixed carrying a Dp.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.ui.unit.Dp

private sealed class LargeCardHeightCondition {
    object WrapHeight : LargeCardHeightCondition()
    data class AspectRatio(val ratio: Float) : LargeCardHeightCondition()
    data class Fixed(val height: Dp) : LargeCardHeightCondition()
}
