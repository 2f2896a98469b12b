/*
 * Bundles font resources into three Compose font families. Each family maps weights to their own
 * files, and imperial also maps italic styles. Text that asks for a weight or style not listed
 * here gets whichever listed file Compose matches.
 */
package com.peltador.games.designsystem.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.peltador.crossword.R

internal val karnakFontFamily = FontFamily(
    Font(R.font.nyt_karnak_text, weight = FontWeight.Normal),
    Font(R.font.nyt_karnak_condensed_bold, weight = FontWeight.Bold),
    Font(R.font.nyt_karnak_medium, weight = FontWeight.Medium),
    Font(R.font.nyt_karnak_black, weight = FontWeight.Black),
    Font(R.font.karnak_semibold, weight = FontWeight.SemiBold),
)
/**
 * Normal, SemiBold and Bold each have both an upright file and an italic file.
 */
internal val imperialFontFamily = FontFamily(
    Font(R.font.font_nyt_imperial_regular, FontWeight.Normal),
    Font(R.font.font_nyt_imperial_bold, FontWeight.Bold),
    Font(R.font.font_nyt_imperial_italic, FontWeight.Normal, style = FontStyle.Italic),
    Font(R.font.font_nyt_imperial_bold_italic, FontWeight.Bold, style = FontStyle.Italic),
    Font(R.font.font_nyt_imperial_semibold, FontWeight.SemiBold),
    Font(R.font.font_nyt_imperial_semibold_italic, FontWeight.SemiBold, style = FontStyle.Italic),
)
/**
 * No Normal weight is listed, so plain text in this family is drawn with a nearby weight that
 * Compose chooses.
 */
internal val franklinFontFamily = FontFamily(
    Font(R.font.franklin_normal_300, FontWeight.Light),
    Font(R.font.franklin_medium, FontWeight.Medium),
    Font(R.font.franklin_semi_bold, FontWeight.SemiBold),
    Font(R.font.franklin_normal_700, FontWeight.Bold),
)
