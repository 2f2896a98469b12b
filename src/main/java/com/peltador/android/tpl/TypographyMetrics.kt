/*
 * Holds one list of TypographyMetric rows per font family. Each row is a starting font size, a
 * family and one or two em values, and the companion object supplies the shared tables.
 */
package com.peltador.android.tpl

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.typography.TypographyMetric

/**
 * Per-family metric tables that totalTextStyle picks line height and letter spacing from; each row
 * applies from its font size up to the next row's.
 */
class TypographyMetrics(val metrics: List<TypographyMetric>) {
    /**
     * Each table here has a single row starting at 0.sp, so that row covers every font size.
     */
    companion object {
        val Cheltenham = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.CheltenhamFontFamily, 1.2.em)))
        val CheltenhamCondBold = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.CheltenhamCondensedBoldFontFamily, 1.1.em)))
        /**
         * The all-caps tables differ from their base rows only by the trailing 0.05.em.
         * FranklinAllCaps keeps Franklin's family and 1.25.em, while CheltenhamAllCaps switches to
         * CheltenhamAltFontFamily.
         */
        val CheltenhamAllCaps = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.CheltenhamAltFontFamily, 1.2.em, 0.05.em)))
        val Franklin = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.FranklinFontFamily, 1.25.em)))
        val FranklinAllCaps = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.FranklinFontFamily, 1.25.em, 0.05.em)))
        val Imperial = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.ImperialFontFamily, 1.3.em)))
        val Karnak = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.KarnakFontFamily, 1.2.em)))
        val KarnakCondBold = TypographyMetrics(listOf(TypographyMetric(0.sp, NYTFontFamily.KarnakCondensedBoldFontFamily, 1.1.em)))
    }
}
