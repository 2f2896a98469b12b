/*
 * Pairs a background color with a text color and holds no TextStyle.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

data class LoadRepliesStyle(
    val backgroundColor: Color,
    val textColor: Color
)
