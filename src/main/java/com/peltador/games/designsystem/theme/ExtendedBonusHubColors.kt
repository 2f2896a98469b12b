/*
 * Default colours for the bonus hub's stack lines, cards and ribbon; every field has a default, so
 * a plain constructor call yields the full set.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The ribbon label background reuses the shared darkGrayColor, so changing that constant changes
 * this colour too.
 */
data class ExtendedBonusHubColors(
  val stackLineGreen: Color = Color(0xFF6BAA64),
  val stackLineBlue: Color = Color(0xFF95BEFA),
  val stackLinePurple: Color = Color(0xFFBC70C4),
  val stackLineStroke: Color = Color(0xFFF8F8F8),
  val cardBorder: Color = Color(0xFFDFDFDF),
  val cardBackgroundHighlighted: Color = Color(0xFFFFF8D6),
  val ribbonBackground: Color = Color(0xFFFFE55D),
  val ribbonBackgroundNonSub: Color = Color(0xFFFDF3C3),
  val ribbonFold: Color = Color(0xFF7F94AE),
  val ribbonLabelBackground: Color = darkGrayColor,
  val ribbonLabelContent: Color = Color.White,
)
