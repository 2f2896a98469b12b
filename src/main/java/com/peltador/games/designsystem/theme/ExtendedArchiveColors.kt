/*
 * Default colours for the archive's date grid, title bar and background, each of which can be
 * overridden by name.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The disabled button content uses the RGB of nearBlackColor with an integer alpha of 88 out of
 * 255, about 35%.
 */
data class ExtendedArchiveColors(
  val dateGridText: Color = Color(0xFF727272),
  val dateGridSpacer: Color = Color(0xFFDFDFDF),
  val dateGridButtonBackground: Color = Color.White,
  val dateGridDisabledButtonBackground: Color = Color.White,
  val dateGridDisabledButtonContent: Color = Color(18, 18, 18, 88),
  val dateGridButtonBorder: Color = Color(0xFFDFDFDF),
  val titleBarSeparator: Color = Color(0xFFAAAAAA),
  val background : Color = Color.Black,
)
