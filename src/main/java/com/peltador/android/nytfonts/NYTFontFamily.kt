/*
 * Defines the brand typefaces as Compose FontFamily values built from bundled font resources. It
 * then exposes role names that hold those same instances, so UI code picks a family by its role
 * rather than by typeface.
 */
package com.peltador.android.nytfonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.crossword.R

/**
 * The brand font families (Cheltenham, Franklin, Imperial, Karnak) as Compose font families, from
 * the app's font resources, and the roles the design system gives them.
 */
object NYTFontFamily {
    /**
     * All three Cheltenham families load the same medium file and differ only in the weight they
     * declare for it.
     */
    val CheltenhamFontFamily = FontFamily(Font(R.font.font_nyt_cheltenham_medium, FontWeight.Medium))
    val CheltenhamCondensedBoldFontFamily = FontFamily(Font(R.font.font_nyt_cheltenham_medium, FontWeight.Bold))
    val CheltenhamAltFontFamily = FontFamily(Font(R.font.font_nyt_cheltenham_medium, FontWeight.Normal))
    /**
     * Normal and Medium both map to the medium file, so text at either weight draws the same
     * glyphs.
     */
    val FranklinFontFamily = FontFamily(
        Font(R.font.nyt_franklin_light, FontWeight.Light),
        Font(R.font.nyt_franklin_medium, FontWeight.Normal),
        Font(R.font.nyt_franklin_medium, FontWeight.Medium),
        Font(R.font.nyt_franklin_semibold, FontWeight.SemiBold),
        Font(R.font.nyt_franklin_bold, FontWeight.Bold),
        Font(R.font.nyt_franklin_extra_bold, FontWeight.ExtraBold),
    )
    val ImperialFontFamily = FontFamily(
        Font(R.font.font_nyt_imperial_regular, FontWeight.Normal),
        Font(R.font.font_nyt_imperial_semibold, FontWeight.SemiBold),
        Font(R.font.font_nyt_imperial_bold, FontWeight.Bold),
    )
    val KarnakFontFamily = FontFamily(
        Font(R.font.nyt_karnak_text, FontWeight.Normal),
        Font(R.font.nyt_karnak_medium, FontWeight.Medium),
        Font(R.font.nyt_karnak_black, FontWeight.Black),
    )
    /**
     * These families declare a single font, so a request for any weight resolves to that one file.
     */
    val KarnakCondensedBoldFontFamily = FontFamily(Font(R.font.nyt_karnak_condensed_bold, FontWeight.Bold))
    val KarnakVariantFontFamily = FontFamily(Font(R.font.karnak_semibold, FontWeight.SemiBold))

    /**
     * The role aliases refer to the family objects above and are not copies. Pointing a role at
     * another typeface means changing only its alias line.
     */
    val headline = CheltenhamFontFamily
    val cheltenham = CheltenhamFontFamily
    val headlineFamily = CheltenhamFontFamily
    val display = KarnakFontFamily
    val accent = KarnakFontFamily
    val body = FranklinFontFamily
    val text = ImperialFontFamily
    val summaryFamily = ImperialFontFamily
    val labelFamily = FranklinFontFamily
    val compactFamily = KarnakCondensedBoldFontFamily
    val compactDisplayFamily = CheltenhamCondensedBoldFontFamily
    val interimBodyFamily = ImperialFontFamily
    val lightTypeface = FranklinFontFamily
    val mediumTypeface = FranklinFontFamily
    val boldTypeface = FranklinFontFamily

    /**
     * These functions return the same objects as the properties: bodyFamily and uiFamily return
     * Franklin, and contentFamily returns Imperial.
     */
    fun bodyFamily(): FontFamily = FranklinFontFamily
    fun uiFamily(): FontFamily = FranklinFontFamily
    fun contentFamily(): FontFamily = ImperialFontFamily
}
