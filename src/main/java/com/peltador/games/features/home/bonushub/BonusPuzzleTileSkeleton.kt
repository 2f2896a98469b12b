/*
 * Fills the slot of a bonus puzzle tile while content loads. It uses the same square ratio and
 * tileShape corners, painted in the theme's placeholder colour.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Placeholder with the same square treatment as [BonusPuzzleTile] but without content.
 */
@Composable
fun BonusPuzzleTileSkeleton(modifier: Modifier) {
    // clip comes before background, so the placeholder colour follows the rounded corners,
    // matching the real tile.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(tileShape)
            .background(GamesTheme.coreThemeColors.placeholder, RectangleShape)
    )
}
