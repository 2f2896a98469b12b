/*
 * Pairs the style for compact UI sizes with the one for regular sizes; two instances are equal
 * when both pairs of styles are equal by their own equals, and hashCode combines the same two.
 */
package com.peltador.android.tpl.typography

class UISizeResponsiveTextStyle(
    val compact: TPLTypography.Total,
    val regular: TPLTypography.Total,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UISizeResponsiveTextStyle) return false

        if (compact != other.compact) return false
        if (regular != other.regular) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compact.hashCode()
        result = 31 * result + regular.hashCode()
        return result
    }

    override fun toString(): String {
        return "UISizeResponsiveTextStyle(compact=$compact, regular=$regular)"
    }
}
