/*
 * Inverts each RGB channel while keeping alpha, and tags the result as sRGB; red (1, 0, 0) becomes
 * cyan (0, 1, 1).
 */
package com.peltador.android.tpl

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

fun Color.invert(): Color =  Color(1f - red, 1f - green, 1f - blue, alpha, colorSpace = ColorSpaces.Srgb)
