/*
 * Provides the default crossword dimensions through a static composition local that readers get
 * when no provider overrides it.
 */
@file:JvmName("ExtendedSizesKt")

package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Static locals are not tracked per reader, so providing a new value recomposes the whole provided
 * subtree.
 */
public val LocalExtendedSizes: ProvidableCompositionLocal<ExtendedSizes> = staticCompositionLocalOf {
    // smallCardSize and pastPuzzleCardWidth both take 158 dp, and largeCardIconSize matches
    // pastPuzzleCardIconSize at 56 dp.
    ExtendedSizes(
        smallCardIconWidth = 36.dp,
        smallCardSize = 158.dp,
        cardPadding = 20.dp,
        cardRadius = 16.dp,
        collectionCardRadius = 10.dp,
        pastPuzzleCardWidth = 158.dp,
        pastPuzzleCardIconSize = 56.dp,
        gameSectionTopPadding = 32.dp,
        baseButtonCornerSize = 24.dp,
        baseCardFooterHeight = 40.dp,
        largeCardContentHorizontalPadding = 24.dp,
        largeCardContentVerticalPadding = 24.dp,
        largeCardDateTopPadding = 8.dp,
        dateAndBylineSpaceBetween = 6.dp,
        largeCardIconSize = 56.dp,
        cardFooterTopPadding = 8.dp,
        cardFooterBottomPadding = 6.dp,
        offlineBannerPadding = 20.dp,
        material3SheetCornerSize = 28.dp,
    )
}
