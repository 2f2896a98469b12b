/*
 * Chooses the icon a home card shows for a game by matching the runtime type of its progress
 * value, and previews it with values from GameProgressProvider. Crossword, Spelling Bee, Wordle
 * and Connections progress go to dedicated icons that take their puzzle state. Generic and Strands
 * progress fall back to a static drawable found with gameIcon. The caller's modifier is forwarded
 * to whichever icon is chosen, so size and placement are set outside.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.peltador.games.common.Game
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.games.designsystem.components.puzzle.WordleHomeIcon
import com.peltador.games.designsystem.models.gameIcon
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.components.puzzle.ConnectionsStateIcon
import com.peltador.games.features.home.models.progress.ConnectionsGameCarouselProgress
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.games.features.home.models.progress.SpellingBeeGameProgress
import com.peltador.games.features.home.models.progress.StrandsGameCardProgress
import com.peltador.games.features.home.models.progress.WordleGameCardProgress

@Composable
fun GameIcon(
    modifier: Modifier = Modifier,
    gameProgress: GameProgress,
) {
    // Branch order does not matter here because each branch tests a different progress type.
    when (gameProgress) {
        is CrosswordGameProgress -> {
            CrosswordPuzzleIcon(
                puzzleProgress = gameProgress.puzzleProgress,
                crosswordType = gameProgress.crosswordType,
                modifier = modifier,
            )
        }
        is SpellingBeeGameProgress -> {
            // The Spelling Bee icon gets the progress's rank as qotd and isRevealed as completed.
            SpellingBeePuzzleIcon(
                qotd = gameProgress.rank,
                completed = gameProgress.isRevealed,
                modifier = modifier,
            )
        }
        is WordleGameCardProgress -> {
            WordleHomeIcon(
                wordlePuzzleState = gameProgress.wordlePuzzleState,
                modifier = modifier,
            )
        }
        is GenericGameProgress -> {
            // Generic progress is drawn from the game alone, and its description is the enum name
            // plus "Icon", for example "Connections Icon".
            Image(
                painter = painterResource(id = gameIcon(gameProgress.game)),
                contentDescription = "${gameProgress.game.name} Icon",
                modifier = modifier,
            )
        }
        is ConnectionsGameCarouselProgress -> {
            // The description is built from the fixed Game.Connections entry rather than from the
            // progress value.
            ConnectionsStateIcon(
                state = gameProgress.connectionsPuzzleState,
                modifier = modifier,
                contentDescription = "${Game.Connections.name} Icon",
            )
        }
        is StrandsGameCardProgress -> {
            // Strands progress always gets the same static Strands drawable, so nothing in its
            // progress value changes the icon.
            Image(
                painter = painterResource(id = gameIcon(Game.Strands)),
                contentDescription = "${Game.Strands.name} Icon",
                modifier = modifier,
            )
        }
    }
}

/**
 * Renders once for each value that GameProgressProvider yields, inside GamesThemeProvider so that
 * themed components have a theme to read.
 */
@Preview
@Composable
fun ProgressIconPreview(
    @PreviewParameter(GameProgressProvider::class) gameProgress: GameProgress,
) {
    GamesThemeProvider {
        GameIcon(gameProgress = gameProgress)
    }
}
