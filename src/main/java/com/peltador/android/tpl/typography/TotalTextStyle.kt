/*
 * Builds a Compose TextStyle for a size, family and weight, taking line height and letter spacing
 * from a metrics table for that family. The family picks the table, and for two families the
 * allCaps flag does too. The table's entries are sorted by size and read as contiguous size bands,
 * and the band holding textSize supplies the metric. With no table or no matching band, a warning
 * is logged and the style keeps only family, weight and size.
 */
package com.peltador.android.tpl.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TypographyMetrics

import timber.log.Timber

fun totalTextStyle(
    textSize: TextUnit,
    nextFontFamily: FontFamily,
    nextFontWeight: FontWeight,
    allCaps: Boolean,
): TextStyle {
    // Families match by ==, so any other family object yields null and goes to the fallback below.
    val metrics =
        when {
            nextFontFamily == NYTFontFamily.CheltenhamFontFamily -> TypographyMetrics.Cheltenham
            nextFontFamily == NYTFontFamily.CheltenhamCondensedBoldFontFamily -> TypographyMetrics.CheltenhamCondBold
            nextFontFamily == NYTFontFamily.CheltenhamAltFontFamily -> {
                when (allCaps) {
                    true -> TypographyMetrics.CheltenhamAllCaps
                    else -> TypographyMetrics.Cheltenham
                }
            }

            nextFontFamily == NYTFontFamily.FranklinFontFamily -> {
                when (allCaps) {
                    true -> TypographyMetrics.FranklinAllCaps
                    else -> TypographyMetrics.Franklin
                }
            }

            nextFontFamily == NYTFontFamily.ImperialFontFamily -> TypographyMetrics.Imperial
            nextFontFamily == NYTFontFamily.KarnakFontFamily -> TypographyMetrics.Karnak
            nextFontFamily == NYTFontFamily.KarnakCondensedBoldFontFamily -> TypographyMetrics.KarnakCondBold
            nextFontFamily == NYTFontFamily.KarnakVariantFontFamily -> TypographyMetrics.Karnak
            else -> null
        }

    if (metrics != null) {
        // Sorting ascending lets each entry's band end where the next entry's band starts.
        val sortedTypographyMetrics =
            metrics.metrics.sortedBy {
                it.fontSize.value
            }

        var nextMetric: TypographyMetric? = null
        val zeroFontSize = 0.sp
        val maxFontSize = Double.POSITIVE_INFINITY.sp

        for ((index, next) in sortedTypographyMetrics.withIndex()) {
            // Each entry covers from its own size up to, but not including, the next entry's size,
            // and the first band is stretched down to 0.sp; for sizes 12, 16 and 20, a textSize of
            // 8 or 14 picks the 12 entry, 18 picks 16, and 30 picks 20.
            val nextMinFontSize = if (index == 0) zeroFontSize else next.fontSize
            val nextMaxFontSize =
                if (index + 1 < sortedTypographyMetrics.size) {
                    sortedTypographyMetrics[index + 1].fontSize
                } else {
                    maxFontSize
                }

            // the last range also includes its (infinite) upper bound
            if (nextMinFontSize <= textSize &&
                (textSize < nextMaxFontSize || (nextMaxFontSize == maxFontSize && textSize <= nextMaxFontSize))
            ) {
                nextMetric = next
                break
            }
        }

        nextMetric?.let {
            val nextLineHeight = it.lineHeight
            // A metric without letter spacing gets 0.sp.
            val nextLetterSpacing: TextUnit = it.letterSpacing ?: 0.sp

            return TextStyle(
                fontFamily = nextFontFamily,
                fontWeight = nextFontWeight,
                fontSize = textSize,
                lineHeight = nextLineHeight,
                letterSpacing = nextLetterSpacing,
            )
        }
    }

    // Also reached with an empty table, since the loop then never sets nextMetric.
    Timber.tag("TPL").w(
        "${"No metric found for font size $textSize and font family $nextFontFamily." +
            " Returning original text style"}",
    )
    return TextStyle(fontWeight = nextFontWeight, fontSize = textSize, fontFamily = nextFontFamily)
}
