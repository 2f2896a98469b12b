/*
 * Text style plus separate enabled and disabled colors for dropdown text and icons.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class DropdownMenuStyle(
    val textStyle: TextStyle,
    val color: Color,
    val iconColor: Color,
    val colorDisabled: Color,
    val iconColorDisabled: Color,
)
