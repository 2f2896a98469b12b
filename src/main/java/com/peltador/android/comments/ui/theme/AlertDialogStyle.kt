/*
 * Groups a dialog's background color with separate text styles for its title, its buttons and its
 * dismiss button.
 */
package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class AlertDialogStyle(
  val backgroundColor: Color,
  val titleTextStyle: TextStyle,
  val buttonTextStyle: TextStyle,
  val dismissButtonTextStyle: TextStyle,
)
