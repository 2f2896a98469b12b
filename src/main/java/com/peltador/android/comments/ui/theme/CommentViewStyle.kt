/*
 * Holds a comment's text style, its background and highlight colors, and the text style for its
 * buttons.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class CommentViewStyle(
  val textStyle: TextStyle,
  val commentHighlightColor: Color,
  val commentViewButton: TextStyle,
  val commentBackgroundColor: Color
)
