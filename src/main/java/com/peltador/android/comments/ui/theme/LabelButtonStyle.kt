/*
 * Text style with active, inactive and accent colors for a label button.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class LabelButtonStyle(
    val textStyle: TextStyle,
    val activeContentColor: Color,
    val inactiveContentColor: Color,
    val accentColor: Color
)
