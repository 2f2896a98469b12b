/*
 * Holds the nine colour roles the bug reporting screens draw with; as a data class, palettes with
 * equal colours compare equal.
 */
package com.peltador.android.bugreporting.ui.theme

import androidx.compose.ui.graphics.Color

data class BugReportingUIColors(
  val contentPrimary: Color,
  val contentSecondary: Color,
  val contentDisabled: Color,
  val appBarIconAndText: Color,
  val screenBackground: Color,
  val strokeSecondary: Color,
  val strokePrimary: Color,
  val contentNegative: Color,
  val strokeTertiary: Color
)
