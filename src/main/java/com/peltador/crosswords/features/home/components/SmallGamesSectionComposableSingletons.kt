/*
 * Holds composable lambdas for previews of the small games section. The first delegates to
 * SmallGamesSectionFirstPreviewContent. The second stacks two SmallGamesSection rows in a Column,
 * fed from the same sample home-screen state, both on the theme background with a click handler
 * that does nothing.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crosswords.features.home.models.SmallGameSectionGames
import com.peltador.crosswords.features.home.sample.sampleGamesHomeScreenState

object SmallGamesSectionComposableSingletons {
    val firstPreviewContent: @Composable () -> Unit = {
        SmallGamesSectionFirstPreviewContent()
    }

    val secondPreviewContent: @Composable () -> Unit = {
        Column {
            val games: SmallGameSectionGames = sampleGamesHomeScreenState.smallGames
            SmallGamesSection(
                games = listOf(games.letterBoxed, games.tiles, games.sudoku),
                backgroundColor = GamesTheme.colors.background,
                onGameClick = {},
            )
            // This row gets a one-item list, so the preview shows the section with a single game
            // as well as with three.
            SmallGamesSection(
                games = listOf(sampleGamesHomeScreenState.smallGames.connections),
                backgroundColor = GamesTheme.colors.background,
                onGameClick = {},
            )
        }
    }
}
