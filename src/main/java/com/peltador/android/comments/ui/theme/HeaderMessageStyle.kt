/*
 * Text style and colors for a header message, including a link color and an alternate deprecated
 * background.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class HeaderMessageStyle(
    val textStyle: TextStyle,
    val contentColor: Color,
    val linkColor: Color,
    val backgroundColor: Color,
    val backgroundColorDeprecated: Color,
)
