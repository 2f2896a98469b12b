/*
 * Holds the dimension tokens for game cards, banners, sheets and bonus screens as a single value
 * object. Only six Dp values, two PaddingValues and two nested size groups come in through the
 * constructor. Every other property is a fixed literal, the same in each instance. copy rebuilds
 * an instance with any of the six Dp values replaced and carries the rest over. equals, hashCode
 * and toString walk the same property list in the same order, so comparison and debug output stay
 * in step.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.components.CardStackSizes

/**
 * The internal constructor means only this module builds instances, so outside code gets variants
 * through copy. The ten constructor arguments are the only inputs that differ from one instance to
 * the next.
 */
public class ExtendedSizes internal constructor(
    public val smallCardIconWidth: Dp,
    public val smallCardSize: Dp,
    public val pastPuzzleCardIconSize: Dp,
    public val largeCardIconSize: Dp,
    public val smallCardIconSize: Dp,
    public val offlineBannerPadding: Dp,
    public val bonusCrosswordIterateFeedbackCtaPadding: PaddingValues,
    public val bonusCtaContentPadding: PaddingValues,
    public val bonusHubLargeCard: ExtendedBonusHubSizes,
    public val sponsoredCollectionCard: ExtendedSponsoredCollectionCardSizes,
) {
    /**
     * Equal to margin and gutter at 20 dp, but compared and hashed as its own property, so
     * changing one leaves the other two as they are.
     */
    public val cardPadding: Dp = 20.0.dp

    /**
     * cardStack below takes its corner radius from this value, so changing it also changes the
     * stack's corners.
     */
    public val collectionCardRadius: Dp = 10.0.dp

    public val pastPuzzleCardWidth: Dp = 158.0.dp

    public val gameSectionTopPadding: Dp = 32.0.dp

    public val topPadding: Dp = 8.0.dp

    public val margin: Dp = 20.0.dp

    public val gutter: Dp = 20.0.dp

    /**
     * Kotlin runs body initializers in declaration order, so collectionCardRadius must stay
     * declared above this line for its value to be read here. The stack offset is a fixed 6 dp.
     */
    public val cardStack: CardStackSizes = CardStackSizes(offset = 6.0.dp, cornerRadius = collectionCardRadius)

    public val baseCardFooterHeight: Dp = 40.0.dp

    public val largeCardContentHorizontalPadding: Dp = 24.0.dp

    /**
     * Horizontal and vertical large-card content padding are both 24 dp. Applied on both sides,
     * the content inset totals 48 dp across and 48 dp down.
     */
    public val largeCardContentVerticalPadding: Dp = 24.0.dp

    public val largeCardDateTopPadding: Dp = 8.0.dp

    public val dateAndBylineSpaceBetween: Dp = 6.0.dp

    /**
     * The footer gets 8 dp above and 6 dp below, 14 dp of vertical padding when both are used.
     * This is separate from the 40 dp baseCardFooterHeight.
     */
    public val cardFooterTopPadding: Dp = 8.0.dp

    public val cardFooterBottomPadding: Dp = 6.0.dp

    public val material3SheetCornerSize: Dp = 28.0.dp

    public val fabItemSize: Dp = 48.0.dp

    public val smallBotCardIconSize: Dp = 56.0.dp

    /**
     * largeCardHeight below is a literal 168 dp, not computed from this width. Changing the width
     * therefore leaves that height as it is.
     */
    public val largeCardTabletWidth: Dp = 318.0.dp

    /** The fixed large-card height of wider windows: the tablet width at the compact 1.89 ratio. */
    public val largeCardHeight: Dp = 168.0.dp

    public val sponsoredCollectionPuzzleCardSize: Dp = 32.0.dp

    public val bonusIterateContentSpacing: Dp = 20.0.dp

    public val archiveCardTileIconSize: Dp = 32.0.dp

    public val archiveCardStreakConnectorThickness: Dp = 3.0.dp

    /**
     * This is the only fractional size in the class. Dp wraps a Float, so 10.8 is held to float
     * precision rather than exactly.
     */
    public val archiveCardStreakConnectorSpacerWidth: Dp = 10.8.dp

    // Copies the sizes, replacing only the given dimensions; paddings and nested sizes are kept.
    public fun copy(
        smallCardIconWidth: Dp = this.smallCardIconWidth,
        smallCardSize: Dp = this.smallCardSize,
        pastPuzzleCardIconSize: Dp = this.pastPuzzleCardIconSize,
        largeCardIconSize: Dp = this.largeCardIconSize,
        smallCardIconSize: Dp = this.smallCardIconSize,
        offlineBannerPadding: Dp = this.offlineBannerPadding,
    ): ExtendedSizes =
        ExtendedSizes(
            smallCardIconWidth,
            smallCardSize,
            pastPuzzleCardIconSize,
            largeCardIconSize,
            smallCardIconSize,
            offlineBannerPadding,
            bonusCrosswordIterateFeedbackCtaPadding,
            bonusCtaContentPadding,
            bonusHubLargeCard,
            sponsoredCollectionCard,
        )

    /**
     * Compares by value. Identity returns true at once, and null or any other type returns false.
     * Each property is then checked in turn, and the first mismatch returns false. The Dp literals
     * in the body are the same in every instance, so among the Dp values only the
     * constructor-supplied ones can differ. cardStack, the padding values and the nested groups
     * compare by whatever equality their own types define.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedSizes) return false
        if (smallCardIconWidth != other.smallCardIconWidth) return false
        if (smallCardSize != other.smallCardSize) return false
        if (cardPadding != other.cardPadding) return false
        if (collectionCardRadius != other.collectionCardRadius) return false
        if (pastPuzzleCardWidth != other.pastPuzzleCardWidth) return false
        if (pastPuzzleCardIconSize != other.pastPuzzleCardIconSize) return false
        if (gameSectionTopPadding != other.gameSectionTopPadding) return false
        if (topPadding != other.topPadding) return false
        if (margin != other.margin) return false
        if (gutter != other.gutter) return false
        if (cardStack != other.cardStack) return false
        if (baseCardFooterHeight != other.baseCardFooterHeight) return false
        if (largeCardContentHorizontalPadding != other.largeCardContentHorizontalPadding)
            return false
        if (largeCardContentVerticalPadding != other.largeCardContentVerticalPadding) return false
        if (largeCardDateTopPadding != other.largeCardDateTopPadding) return false
        if (dateAndBylineSpaceBetween != other.dateAndBylineSpaceBetween) return false
        if (largeCardIconSize != other.largeCardIconSize) return false
        if (smallCardIconSize != other.smallCardIconSize) return false
        if (cardFooterTopPadding != other.cardFooterTopPadding) return false
        if (cardFooterBottomPadding != other.cardFooterBottomPadding) return false
        if (offlineBannerPadding != other.offlineBannerPadding) return false
        if (material3SheetCornerSize != other.material3SheetCornerSize) return false
        if (fabItemSize != other.fabItemSize) return false
        if (smallBotCardIconSize != other.smallBotCardIconSize) return false
        if (largeCardTabletWidth != other.largeCardTabletWidth) return false
        if (sponsoredCollectionPuzzleCardSize != other.sponsoredCollectionPuzzleCardSize)
            return false
        if (bonusCrosswordIterateFeedbackCtaPadding != other.bonusCrosswordIterateFeedbackCtaPadding)
            return false
        if (bonusIterateContentSpacing != other.bonusIterateContentSpacing) return false
        if (bonusCtaContentPadding != other.bonusCtaContentPadding) return false
        if (bonusHubLargeCard != other.bonusHubLargeCard) return false
        if (archiveCardTileIconSize != other.archiveCardTileIconSize) return false
        if (archiveCardStreakConnectorThickness != other.archiveCardStreakConnectorThickness)
            return false
        if (archiveCardStreakConnectorSpacerWidth != other.archiveCardStreakConnectorSpacerWidth)
            return false
        if (sponsoredCollectionCard != other.sponsoredCollectionCard) return false
        return true
    }

    /**
     * Folds each property's hash into an Int by multiplying the running result by 31 and adding
     * the next hash, in the order equals checks them; Int overflow simply wraps. With two terms,
     * hashes 2 and 5 give 31 * 2 + 5 = 67. Any property hashed here must also be compared in
     * equals, or two equal instances could get different hashes.
     */
    public override fun hashCode(): Int {
        var result = smallCardIconWidth.hashCode()
        result = 31 * result + smallCardSize.hashCode()
        result = 31 * result + cardPadding.hashCode()
        result = 31 * result + collectionCardRadius.hashCode()
        result = 31 * result + pastPuzzleCardWidth.hashCode()
        result = 31 * result + pastPuzzleCardIconSize.hashCode()
        result = 31 * result + gameSectionTopPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + gutter.hashCode()
        result = 31 * result + cardStack.hashCode()
        result = 31 * result + baseCardFooterHeight.hashCode()
        result = 31 * result + largeCardContentHorizontalPadding.hashCode()
        result = 31 * result + largeCardContentVerticalPadding.hashCode()
        result = 31 * result + largeCardDateTopPadding.hashCode()
        result = 31 * result + dateAndBylineSpaceBetween.hashCode()
        result = 31 * result + largeCardIconSize.hashCode()
        result = 31 * result + smallCardIconSize.hashCode()
        result = 31 * result + cardFooterTopPadding.hashCode()
        result = 31 * result + cardFooterBottomPadding.hashCode()
        result = 31 * result + offlineBannerPadding.hashCode()
        result = 31 * result + material3SheetCornerSize.hashCode()
        result = 31 * result + fabItemSize.hashCode()
        result = 31 * result + smallBotCardIconSize.hashCode()
        result = 31 * result + largeCardTabletWidth.hashCode()
        result = 31 * result + sponsoredCollectionPuzzleCardSize.hashCode()
        result = 31 * result + bonusCrosswordIterateFeedbackCtaPadding.hashCode()
        result = 31 * result + bonusIterateContentSpacing.hashCode()
        result = 31 * result + bonusCtaContentPadding.hashCode()
        result = 31 * result + bonusHubLargeCard.hashCode()
        result = 31 * result + archiveCardTileIconSize.hashCode()
        result = 31 * result + archiveCardStreakConnectorThickness.hashCode()
        result = 31 * result + archiveCardStreakConnectorSpacerWidth.hashCode()
        result = 31 * result + sponsoredCollectionCard.hashCode()
        return result
    }

    /**
     * Prints every property that equals compares, in the same order, as name=value pairs. Padding
     * values and nested groups print through their own toString.
     */
    public override fun toString(): String =
        "ExtendedSizes(" +
            "smallCardIconWidth=$smallCardIconWidth, " +
            "smallCardSize=$smallCardSize, " +
            "cardPadding=$cardPadding, " +
            "collectionCardRadius=$collectionCardRadius, " +
            "pastPuzzleCardWidth=$pastPuzzleCardWidth, " +
            "pastPuzzleCardIconSize=$pastPuzzleCardIconSize, " +
            "gameSectionTopPadding=$gameSectionTopPadding, " +
            "topPadding=$topPadding, " +
            "margin=$margin, " +
            "gutter=$gutter, " +
            "cardStack=$cardStack, " +
            "baseCardFooterHeight=$baseCardFooterHeight, " +
            "largeCardContentHorizontalPadding=$largeCardContentHorizontalPadding, " +
            "largeCardContentVerticalPadding=$largeCardContentVerticalPadding, " +
            "largeCardDateTopPadding=$largeCardDateTopPadding, " +
            "dateAndBylineSpaceBetween=$dateAndBylineSpaceBetween, " +
            "largeCardIconSize=$largeCardIconSize, " +
            "smallCardIconSize=$smallCardIconSize, " +
            "cardFooterTopPadding=$cardFooterTopPadding, " +
            "cardFooterBottomPadding=$cardFooterBottomPadding, " +
            "offlineBannerPadding=$offlineBannerPadding, " +
            "material3SheetCornerSize=$material3SheetCornerSize, " +
            "fabItemSize=$fabItemSize, " +
            "smallBotCardIconSize=$smallBotCardIconSize, " +
            "largeCardTabletWidth=$largeCardTabletWidth, " +
            "sponsoredCollectionPuzzleCardSize=$sponsoredCollectionPuzzleCardSize, " +
            "bonusCrosswordIterateFeedbackCtaPadding=$bonusCrosswordIterateFeedbackCtaPadding, " +
            "bonusIterateContentSpacing=$bonusIterateContentSpacing, " +
            "bonusCtaContentPadding=$bonusCtaContentPadding, " +
            "bonusHubLargeCard=$bonusHubLargeCard, " +
            "archiveCardTileIconSize=$archiveCardTileIconSize, " +
            "archiveCardStreakConnectorThickness=$archiveCardStreakConnectorThickness, " +
            "archiveCardStreakConnectorSpacerWidth=$archiveCardStreakConnectorSpacerWidth, " +
            "sponsoredCollectionCard=$sponsoredCollectionCard)"
}
