/*
 * Groups the crossword design system's fixed dimensions, such as card sizes, paddings, corner
 * radii and icon sizes, into one value read through LocalExtendedSizes.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
public data class ExtendedSizes(
    public val smallCardIconWidth: Dp,
    public val smallCardSize: Dp,
    public val cardPadding: Dp,
    public val cardRadius: Dp,
    public val collectionCardRadius: Dp,
    public val pastPuzzleCardWidth: Dp,
    public val pastPuzzleCardIconSize: Dp,
    public val gameSectionTopPadding: Dp,
    public val baseButtonCornerSize: Dp,
    public val baseCardFooterHeight: Dp,
    public val largeCardContentHorizontalPadding: Dp,
    public val largeCardContentVerticalPadding: Dp,
    public val largeCardDateTopPadding: Dp,
    public val dateAndBylineSpaceBetween: Dp,
    public val largeCardIconSize: Dp,
    public val cardFooterTopPadding: Dp,
    public val cardFooterBottomPadding: Dp,
    public val offlineBannerPadding: Dp,
    public val material3SheetCornerSize: Dp,
)
