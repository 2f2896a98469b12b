/*
 * Declares the composition local that carries the theme's extended sizes to composables, with a
 * fixed default set of sizes and paddings. The JvmName sets the Java class that holds the
 * property.
 */
@file:JvmName("ExtendedSizesKt")

package com.peltador.games.designsystem.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The default lambda runs only for a read with no provider. The bonus hub and sponsored collection
 * groups take their own no-argument defaults.
 */
public val LocalExtendedSizes: ProvidableCompositionLocal<ExtendedSizes> = staticCompositionLocalOf {
    // Default used when no provider is present. The icon sizes are all 56dp.
    ExtendedSizes(
        smallCardIconWidth = 36.dp,
        smallCardSize = 158.dp,
        pastPuzzleCardIconSize = 56.dp,
        largeCardIconSize = 56.dp,
        smallCardIconSize = 56.dp,
        offlineBannerPadding = 20.dp,
        bonusCrosswordIterateFeedbackCtaPadding = PaddingValues(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 15.dp),
        bonusCtaContentPadding = PaddingValues(start = 32.dp, top = 10.dp, end = 32.dp, bottom = 10.dp),
        bonusHubLargeCard = ExtendedBonusHubSizes(),
        sponsoredCollectionCard = ExtendedSponsoredCollectionCardSizes(),
    )
}
