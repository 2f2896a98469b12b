/*
 * Declares two Compose font families from bundled font resources, each mapping font weights to
 * separate font files in the normal style.
 */
package com.peltador.crossword.designsystem.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.peltador.crossword.designsystem.R

/**
 * Only Bold and Normal weights have dedicated files; Compose matches other requested weights to
 * the closest one.
 */
val twoWeightFamily = FontFamily(
    Font(R.font.f, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.g, FontWeight.Normal, FontStyle.Normal)
)
/**
 * Covers Normal, Medium, SemiBold and Bold with one file each.
 */
val fourWeightFamily = FontFamily(
    Font(R.font.c, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.a, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.e, FontWeight.SemiBold, FontStyle.Normal),
    Font(R.font.d, FontWeight.Bold, FontStyle.Normal),
)
