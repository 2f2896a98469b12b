package com.peltador.games.designsystem.theme

import android.content.res.Configuration

/**
 * Checks if the given ui mode flags are in dark mode
 */
fun isDarkMode(uiMode: Int): Boolean =
  (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
