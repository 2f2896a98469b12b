/*
 * Supplies the composition locals for the theme's extended colours and core colours, each with a
 * default that applies when no provider sets a value.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local, so a newly provided value recomposes everything under the provider. The default
 * builds each colour group with its no-argument constructor.
 */
val LocalExtendedColors = staticCompositionLocalOf {
    ExtendedColors(
        gameColors = ExtendedGameColors(),
        textColors = ExtendedTextColors(),
        componentColors = ExtendedComponentColors(),
        archiveColors = ExtendedArchiveColors(),
        friendsTabColors = ExtendedFriendsTabColors(),
        sponsoredCollectionColors = ExtendedSponsoredCollectionColors(),
        bonusHubColors = ExtendedBonusHubColors(),
    )
}

/** The core colours read outside any GamesThemeProvider: the light set. */
val DefaultCoreThemeColors: CoreThemeColors = LightCoreThemeColors

val LocalCoreThemeColors = staticCompositionLocalOf { DefaultCoreThemeColors }
