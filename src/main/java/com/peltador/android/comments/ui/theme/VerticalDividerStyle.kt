package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * [VerticalDividerStyle] is a data class that represents the vertical divider style.
 */
data class VerticalDividerStyle(
    val defaultColor: Color,
    val reporterColor: Color,
    val colorMap: Map<*, *>,
)
