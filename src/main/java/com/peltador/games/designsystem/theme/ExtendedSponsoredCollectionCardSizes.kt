/*
 * Groups fixed dimension tokens for the sponsored collection card: corners, content padding, a
 * tablet minimum height, a CTA gap, and two icon layouts, a padded column and a stacked
 * arrangement. Nothing is passed in, so every instance holds the same values. equals, hashCode and
 * toString give value semantics over that fixed list.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The internal no-argument constructor limits creation to this module. The class is final and all
 * its values are literals, so any two instances compare equal and share a hash code.
 */
public class ExtendedSponsoredCollectionCardSizes internal constructor() {
    public val cornerRadius: Dp = 16.0.dp

    public val contentPadding: Dp = 20.0.dp

    public val tabletMinHeight: Dp = 128.0.dp

    public val ctaMinGap: Dp = 12.0.dp

    /**
     * The icon column's padding is asymmetric: 23 dp at the start and 10 dp at the end, 33 dp
     * horizontally, with 40 dp above.
     */
    public val iconColumnPaddingStart: Dp = 23.0.dp

    public val iconColumnPaddingTop: Dp = 40.0.dp

    public val iconColumnPaddingEnd: Dp = 10.0.dp

    public val stackedContentPaddingEnd: Dp = 10.0.dp

    /**
     * A 68 dp stacked icon with its 16 dp top padding and this 12 dp gap spans 96 dp when all
     * three are applied along one axis.
     */
    public val stackedIconGap: Dp = 12.0.dp

    public val stackedIconTopPadding: Dp = 16.0.dp

    public val stackedIconSize: Dp = 68.0.dp

    /**
     * Checks identity, then type, then each field in declaration order. Every field is a fixed
     * literal, so this returns true for any two instances.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedSponsoredCollectionCardSizes) return false
        if (cornerRadius != other.cornerRadius) return false
        if (contentPadding != other.contentPadding) return false
        if (tabletMinHeight != other.tabletMinHeight) return false
        if (ctaMinGap != other.ctaMinGap) return false
        if (iconColumnPaddingStart != other.iconColumnPaddingStart) return false
        if (iconColumnPaddingTop != other.iconColumnPaddingTop) return false
        if (iconColumnPaddingEnd != other.iconColumnPaddingEnd) return false
        if (stackedContentPaddingEnd != other.stackedContentPaddingEnd) return false
        if (stackedIconGap != other.stackedIconGap) return false
        if (stackedIconTopPadding != other.stackedIconTopPadding) return false
        if (stackedIconSize != other.stackedIconSize) return false
        return true
    }

    /**
     * Uses the same multiply-by-31 fold as equals' field order, so equal instances always hash
     * alike.
     */
    public override fun hashCode(): Int {
        var result = cornerRadius.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + tabletMinHeight.hashCode()
        result = 31 * result + ctaMinGap.hashCode()
        result = 31 * result + iconColumnPaddingStart.hashCode()
        result = 31 * result + iconColumnPaddingTop.hashCode()
        result = 31 * result + iconColumnPaddingEnd.hashCode()
        result = 31 * result + stackedContentPaddingEnd.hashCode()
        result = 31 * result + stackedIconGap.hashCode()
        result = 31 * result + stackedIconTopPadding.hashCode()
        result = 31 * result + stackedIconSize.hashCode()
        return result
    }

    public override fun toString(): String =
        "ExtendedSponsoredCollectionCardSizes(" +
            "cornerRadius=$cornerRadius, " +
            "contentPadding=$contentPadding, " +
            "tabletMinHeight=$tabletMinHeight, " +
            "ctaMinGap=$ctaMinGap, " +
            "iconColumnPaddingStart=$iconColumnPaddingStart, " +
            "iconColumnPaddingTop=$iconColumnPaddingTop, " +
            "iconColumnPaddingEnd=$iconColumnPaddingEnd, " +
            "stackedContentPaddingEnd=$stackedContentPaddingEnd, " +
            "stackedIconGap=$stackedIconGap, " +
            "stackedIconTopPadding=$stackedIconTopPadding, " +
            "stackedIconSize=$stackedIconSize)"
}
