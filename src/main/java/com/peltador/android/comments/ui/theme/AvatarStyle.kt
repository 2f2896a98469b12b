/*
 * Styles an avatar with normal and deprecated text styles and colors, a default background, and a
 * background color map keyed by string.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class AvatarStyle(
  val textStyle: TextStyle,
  val deprecatedTextStyle: TextStyle,
  val defaultBackgroundColor: Color,
  val backgroundColorMap: Map<String, Color>,
  val textColor: Color,
  val deprecatedTextColor: Color,
)
