/*
 * Holds one shared text style for the comments feature, built on the design system's Franklin font
 * family.
 */
package com.peltador.games.features.comments.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily

/**
 * A top-level val, so it is created once and shared by every user.
 */
val textStyle: TextStyle =
    TextStyle(
      fontFamily = franklinFontFamily,
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
    )
