/*
 * Styles comment tabs with background, content, disabled-content and divider colors, plus current
 * and old text styles.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class CommentsTabStyle(
  val backgroundColor: Color,
  val contentColor: Color,
  val dividerColor: Color,
  val contentColorDisabled: Color,
  val textStyle: TextStyle,
  val textStyleOld: TextStyle,
)
