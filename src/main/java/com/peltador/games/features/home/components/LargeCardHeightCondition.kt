/*
 * Three ways a large card's height can be set: a fixed Dp, an aspect ratio, or wrapping its
 * content.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.unit.Dp

sealed class LargeCardHeightCondition {
    data class Fixed(val height: Dp) : LargeCardHeightCondition()
    data class AspectRatio(val ratio: Float) : LargeCardHeightCondition()
    object WrapHeight : LargeCardHeightCondition()
}
