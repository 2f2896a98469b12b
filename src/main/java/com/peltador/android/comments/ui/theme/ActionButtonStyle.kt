/*
 * Groups the text style, the text color and the icon color for an action button.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ActionButtonStyle(
  val textStyle: TextStyle,
  val color: Color,
  val iconColor: Color,
)
