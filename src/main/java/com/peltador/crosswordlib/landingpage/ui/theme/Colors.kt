/*
 * Named Compose colors for the landing page, with several names sharing one value: white, offWhite
 * and silver are all Color.White, and black, gray and charcoal are all Color.Black.
 */
package com.peltador.crosswordlib.landingpage.ui.theme

import androidx.compose.ui.graphics.Color

object Colors {
  val blue = Color(0xFF121212)
  private val navy = Color(0xFF121212)
  val rose = Color(0xFFF8F8F8)
  val gold = Color(0xFFF4F4F4)
  val ivory = Color(0xFF2A2A2A)
  val mint = Color(0xFF727272)
  /**
   * Aliases blue, so primary always matches it.
   */
  private val primary = blue
  val lavender = Color(0xFF5A5A5A)
  val white = Color.White
  private val offWhite = Color.White
  val silver = Color.White
  val transparent = Color.Transparent
  val black = Color.Black
  val gray = Color.Black
  val charcoal = Color.Black
  val sand = Color(0xFF888888)
}
