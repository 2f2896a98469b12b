/*
 * Defines a light and a dark palette and a composition local that carries the active palette down
 * the Compose tree. BugReportingTheme picks the dark palette when the system is in dark theme and
 * provides it to its content, which reads it through LocalBugReportingColors.current.
 */
package com.peltador.android.bugreporting.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val lightColors: BugReportingUIColors = BugReportingUIColors(
  contentPrimary = Color(0xFF121212),
  contentSecondary = Color(0xFF5A5A5A),
  contentDisabled = Color(0xFFCCCCCC),
  appBarIconAndText = Color(0xFF1D1B20),
  screenBackground = Color(0xFFFFFFFF),
  strokeSecondary = Color(0xFF979797),
  strokePrimary = Color(0xFF121212),
  contentNegative = Color(0xFFA90111),
  strokeTertiary = Color(0xFFDFDFDF)
)
val darkColors: BugReportingUIColors = BugReportingUIColors(
  contentPrimary = Color(0xFFE3E3E3),
  contentSecondary = Color(0xFFBBBBBB),
  contentDisabled = Color(0xFF717171),
  appBarIconAndText = Color(0xFFE3E3E3),
  screenBackground = Color(0xFF1D1B20),
  strokeSecondary = Color(0xFF979797),
  strokePrimary = Color(0xFFF8F8F8),
  contentNegative = Color(0xFFA90111),
  strokeTertiary = Color(0xFF424242)
)
/**
 * Code that reads this outside BugReportingTheme gets lightColors as the default. Because the
 * local is static, switching the provided palette recomposes the whole provided content, not only
 * the readers.
 */
val LocalBugReportingColors: ProvidableCompositionLocal<BugReportingUIColors> =
  staticCompositionLocalOf { lightColors }

@Composable
fun BugReportingTheme(content: @Composable () -> Unit) {
  val bugReportingColors: BugReportingUIColors = if (isSystemInDarkTheme()) {
    darkColors
  } else {
    lightColors
  }
  CompositionLocalProvider(LocalBugReportingColors provides bugReportingColors) {
    content()
  }
}
