/*
 * Fill, content color and text style; the defaults take the fill from the system dark setting.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class RefreshButtonStyle(
    val buttonColor: Color,
    val contentColor: Color,
    val textStyle: TextStyle,
)
