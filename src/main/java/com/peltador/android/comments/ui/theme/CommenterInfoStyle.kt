/*
 * Styles commenter details with text styles for the name, location and label, plus background and
 * tint colors for a badge.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class CommenterInfoStyle (
    val commenterNameStyle: TextStyle,
    val commenterLocationStyle: TextStyle,
    val commenterLabelStyle: TextStyle,
    val badgeBackgroundColor: Color,
    val badgeTintColor: Color
)
