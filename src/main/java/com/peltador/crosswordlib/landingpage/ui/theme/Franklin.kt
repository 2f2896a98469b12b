/*
 * Wraps three font resources from the subauth userui R class as Compose Fonts at normal, bold and
 * medium weight.
 */
package com.peltador.crosswordlib.landingpage.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

import com.peltador.subauth.userui.R

object Franklin {
  val regularFont = Font(R.font.a, FontWeight.Normal)
  val boldFont = Font(R.font.i, FontWeight.Bold)
  val mediumFont = Font(R.font.g, FontWeight.Medium)
}
