package com.peltador.games.features.home.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.peltador.crossword.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.crossword.designsystem.components.puzzle.WordleHomeIcon
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crosswords.features.home.models.defaultIcon
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.games.features.home.models.progress.SpellingBeeGameProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameCardProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameSmallCardProgress

@Composable
fun GameIcon(
    modifier: Modifier = Modifier,
    gameProgress: GameProgress,
) {
    // Small-card and full-card Wordle progress render the same icon; keep both branches in step
    // when changing either.
    when (gameProgress) {
        is CrosswordGameProgress -> {
            CrosswordPuzzleIcon(
                puzzleProgress = gameProgress.puzzleProgress,
                crosswordType = gameProgress.crosswordType,
                modifier = modifier,
            )
        }
        is SpellingBeeGameProgress -> {
            SpellingBeePuzzleIcon(
                puzzle = gameProgress.rank,
                revealed = gameProgress.isRevealed,
                modifier = modifier,
            )
        }
        is WordleGameSmallCardProgress -> {
            WordleHomeIcon(
                wordlePuzzleState = gameProgress.wordlePuzzleState,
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
            // Games without their own progress icon fall back to the game's default drawable,
            // labelled with the enum name.
            Image(
                painter = painterResource(id = gameProgress.game.defaultIcon()),
                contentDescription = "${gameProgress.game.name} Icon",
                modifier = modifier,
            )
        }
    }
}

@Preview
@Composable
fun ProgressIconPreview(
    @PreviewParameter(GameProgressProvider::class) gameProgress: GameProgress,
) {
    // The icons read theme values, so previews must be wrapped in the theme.
    GamesTheme {
        GameIcon(gameProgress = gameProgress)
    }
}
