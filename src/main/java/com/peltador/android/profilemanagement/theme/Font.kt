/*
 * Defines two Compose font families from bundled font resources, each pairing a resource with the
 * weight it serves; franklinFamily at Bold loads its 700 file, while karnakFamily offers only Bold
 * and Medium.
 */
package com.peltador.android.profilemanagement.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.crossword.R

val franklinFamily = FontFamily(
    Font(R.font.franklin_normal_300, FontWeight.Light),
    Font(R.font.franklin_medium_500, FontWeight.Medium),
    Font(R.font.franklin_semi_bold_600, FontWeight.SemiBold),
    Font(R.font.franklin_normal_700, FontWeight.Bold)
)

val karnakFamily = FontFamily(
    Font(R.font.nyt_karnak_condensed_bold, FontWeight.Bold),
    Font(R.font.nyt_karnak_medium, FontWeight.Medium)
)
