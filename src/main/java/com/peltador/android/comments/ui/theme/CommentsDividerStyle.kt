/*
 * Wraps the single color used for a comments divider.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

data class CommentsDividerStyle(
  val color: Color,
)
