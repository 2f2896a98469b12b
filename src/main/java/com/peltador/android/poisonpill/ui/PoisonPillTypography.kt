package com.peltador.android.poisonpill.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the poison pill screen, in the content colour of [colors]. */
class PoisonPillTypography(colors: ColorPalette) {
    val title = TextStyle(color = colors.contentPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    val appName = TextStyle(color = colors.contentPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    val body = TextStyle(color = colors.contentPrimary, fontSize = 16.sp, lineHeight = 22.sp)
}
