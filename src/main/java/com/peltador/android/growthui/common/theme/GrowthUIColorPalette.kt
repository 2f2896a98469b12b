/*
 * Holds the fourteen named colors of the growth UI theme in one immutable object that compares by
 * value. Each constructor parameter is copied into a read-only property. equals, hashCode and
 * toString are written out by hand over all fourteen fields, so behavior matches a data class
 * while the constructor stays internal. Instances come from buildColorPalette and reach
 * composables through LocalColorPalette.
 */
package com.peltador.android.growthui.common.theme

import androidx.compose.runtime.Stable
import com.peltador.android.tpl.color.TPLExtendedColor

@Stable
class GrowthUIColorPalette internal constructor(
    background: TPLExtendedColor,
    content: TPLExtendedColor,
    contentSecondary: TPLExtendedColor,
    contentSecondaryInverse: TPLExtendedColor,
    ctaInactive: GrowthUIColors,
    ctaActive: GrowthUIColors,
    ctaBadge: GrowthUIColors,
    headerContent: TPLExtendedColor,
    chartContent: TPLExtendedColor,
    terms: TPLExtendedColor,
    termsLinks: TPLExtendedColor,
    shadow: TPLExtendedColor,
    strokeSecondary: TPLExtendedColor,
    strokeTertiary: TPLExtendedColor
) {
    // Background
    val background: TPLExtendedColor = background

    // Content
    val content: TPLExtendedColor = content

    // Secondary Content
    val contentSecondary: TPLExtendedColor = contentSecondary

    // Secondary Content Inverse
    val contentSecondaryInverse: TPLExtendedColor = contentSecondaryInverse

    // CTA Inactive
    val ctaInactive: GrowthUIColors = ctaInactive

    // CTA Active
    val ctaActive: GrowthUIColors = ctaActive

    // CTA Badge
    val ctaBadge: GrowthUIColors = ctaBadge

    // Header Content
    val headerContent: TPLExtendedColor = headerContent

    // Chart Content
    val chartContent: TPLExtendedColor = chartContent

    // Terms
    val terms: TPLExtendedColor = terms

    // Terms Link
    val termsLinks: TPLExtendedColor = termsLinks

    //Shadow
    val shadow: TPLExtendedColor = shadow

    //Stroke Secondary
    val strokeSecondary: TPLExtendedColor = strokeSecondary

    //Stroke Tertiary
    val strokeTertiary: TPLExtendedColor = strokeTertiary

    /**
     * Every field compares by value, so two palettes from separate buildColorPalette calls are
     * equal when their colors are equal.
     */
    override fun equals(other: Any?): Boolean {
        // A same-instance check skips all fourteen comparisons.
        if (this === other) return true
        if (other is GrowthUIColorPalette) {
            // Checks run in declaration order and stop at the first mismatch. The three
            // GrowthUIColors fields compare through their own field-by-field equals.
            if (background != other.background) return false
            if (content != other.content) return false
            if (contentSecondary != other.contentSecondary) return false
            if (contentSecondaryInverse != other.contentSecondaryInverse) return false
            if (ctaInactive != other.ctaInactive) return false
            if (ctaActive != other.ctaActive) return false
            if (ctaBadge != other.ctaBadge) return false
            if (headerContent != other.headerContent) return false
            if (chartContent != other.chartContent) return false
            if (terms != other.terms) return false
            if (termsLinks != other.termsLinks) return false
            if (shadow != other.shadow) return false
            if (strokeSecondary != other.strokeSecondary) return false
            if (strokeTertiary != other.strokeTertiary) return false
            return true
        }
        // Any other type, including null, is unequal.
        return false
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step, so equal
     * palettes always hash equally. Int overflow wraps silently, which only mixes the bits
     * further.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + contentSecondary.hashCode()
        result = 31 * result + contentSecondaryInverse.hashCode()
        result = 31 * result + ctaInactive.hashCode()
        result = 31 * result + ctaActive.hashCode()
        result = 31 * result + ctaBadge.hashCode()
        result = 31 * result + headerContent.hashCode()
        result = 31 * result + chartContent.hashCode()
        result = 31 * result + terms.hashCode()
        result = 31 * result + termsLinks.hashCode()
        result = 31 * result + shadow.hashCode()
        result = 31 * result + strokeSecondary.hashCode()
        result = 31 * result + strokeTertiary.hashCode()
        return result
    }

    /**
     * Prints every field by name through its own toString, so nested GrowthUIColors expand inline
     * to their four colors.
     */
    override fun toString(): String =
        "GrowthUIColorPalette(" +
                "background=$background, " +
                "content=$content, " +
                "contentSecondary=$contentSecondary, " +
                "contentSecondaryInverse=$contentSecondaryInverse, " +
                "ctaInactive=$ctaInactive, " +
                "ctaActive=$ctaActive, " +
                "ctaBadge=$ctaBadge, " +
                "headerContent=$headerContent, " +
                "chartContent=$chartContent, " +
                "terms=$terms, " +
                "termsLinks=$termsLinks, " +
                "shadow=$shadow, " +
                "strokeSecondary=$strokeSecondary, " +
                "strokeTertiary=$strokeTertiary)"
}
