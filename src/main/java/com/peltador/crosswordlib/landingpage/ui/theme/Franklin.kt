package com.peltador.crosswordlib.landingpage.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

import com.peltador.subauth.userui.R

object Franklin {
  /**
   * Each font pairs a resource with a weight; changing one without the other mismatches rendering.
   */
  val regularFont = Font(R.font.a, FontWeight.a())
  val boldFont = Font(R.font.i, FontWeight.f())
  val mediumFont = Font(R.font.g, FontWeight.e())
}
