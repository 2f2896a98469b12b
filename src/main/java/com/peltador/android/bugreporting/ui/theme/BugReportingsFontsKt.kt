/*
 * Groups five weights of one typeface into a FontFamily so text styles can select a face by
 * FontWeight. Compose matches any unlisted weight to the nearest listed one.
 */
package com.peltador.android.bugreporting.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.crossword.R

val franklinFontFamily: FontFamily = FontFamily(
  Font(R.font.nyt_franklin_light, FontWeight.Light),
  Font(R.font.nyt_franklin_medium, FontWeight.Medium),
  Font(R.font.nyt_franklin_semibold, FontWeight.SemiBold),
  Font(R.font.nyt_franklin_bold, FontWeight.Bold),
  Font(R.font.nyt_franklin_extra_bold, FontWeight.ExtraBold)
)
