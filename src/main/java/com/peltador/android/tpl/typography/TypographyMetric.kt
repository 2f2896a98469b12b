/*
 * Holds one row of a typography metrics table: the font size where the row starts, with the line
 * height and optional letter spacing to use there, plus family and weight. Instances compare by
 * value over all five fields, and hashCode mixes the same fields with the usual 31 multiplier, so
 * equal metrics hash alike.
 */
package com.peltador.android.tpl.typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class TypographyMetric(
    val fontSize: TextUnit,
    val fontFamily: FontFamily,
    val lineHeight: TextUnit,
    val letterSpacing: TextUnit? = null,
    val fontWeight: FontWeight? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographyMetric) return false

        if (fontSize != other.fontSize) return false
        if (fontFamily != other.fontFamily) return false
        if (lineHeight != other.lineHeight) return false
        if (letterSpacing != other.letterSpacing) return false
        if (fontWeight != other.fontWeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontSize.hashCode()
        result = 31 * result + fontFamily.hashCode()
        result = 31 * result + lineHeight.hashCode()
        // Null optional fields add 0 before the next multiply, which matches equals, where two
        // nulls count as equal.
        result = 31 * result + (letterSpacing?.hashCode() ?: 0)
        result = 31 * result + (fontWeight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TypographyMetric(fontSize=$fontSize, fontFamily=$fontFamily, lineHeight=$lineHeight, " +
                "letterSpacing=$letterSpacing, fontWeight=$fontWeight)"
}
