/*
 * Pairs a button's background color with the color of its content.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

data class ButtonStyle(
  val backgroundColor: Color,
  val contentColor: Color,
)
