/*
 * Draws a crossword icon whose drawable depends on the puzzle's progress and its crossword type,
 * and shows it in previews. CrosswordPuzzleIcon asks resourceIdForCrossword for a drawable id.
 * Completed and not-started puzzles map to fixed drawables for each type. Unfinished puzzles go
 * through calculatePercentImage, which reads the type's progress image array from the current
 * context's resources. The preview renders one labelled icon for each type and progress pair from
 * CrosswordTypeAndProgressProvider.
 */
package com.peltador.crossword.designsystem.components.puzzle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.designsystem.utils.progressImageArrayResId
import com.peltador.crossword.designsystem.utils.progressImageResId

@Suppress("ComposeParameterOrder", "ComposeModifierComposed", "ComposeModifierMissing")
@Composable
fun CrosswordPuzzleIcon(
    puzzleProgress: PuzzleProgress,
    crosswordType: CrosswordType,
    modifier: Modifier = Modifier
) {
    // Color.Unspecified makes Icon skip tinting, so the drawable keeps its own colors instead of
    // taking the current content color.
    Icon(
        painter = painterResource(id = resourceIdForCrossword(puzzleProgress, crosswordType)),
        contentDescription = "Puzzle Icon",
        modifier = modifier,
        tint = Color.Unspecified
    )
}

@PreviewLightDark
@Composable
private fun PreviewCrosswordPuzzleIcon(
    @PreviewParameter(CrosswordTypeAndProgressProvider::class) previewParameter: Pair<CrosswordType, PuzzleProgress>
) {
    GamesTheme {
        // The pair holds the type first and the progress second, in the order
        // CrosswordTypeAndProgressProvider builds it.
        val (crosswordType, puzzleProgress) = previewParameter

        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = crosswordType.toString(),
                style = GamesTheme.typography.headline
            )
            // The caption names the progress variant and its payload, so each preview frame can be
            // told apart from the others.
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = when (puzzleProgress) {
                    is PuzzleProgress.Completed -> {
                        "Completed (${puzzleProgress.solvedState})"
                    }

                    is PuzzleProgress.Unfinished -> {
                        "Unfinished ${puzzleProgress.percentageProgress}%"
                    }

                    is PuzzleProgress.NoProgress -> {
                        "No Progress (${puzzleProgress.previousSolvedState})"
                    }
                },
                style = GamesTheme.typography.body,
            )
            CrosswordPuzzleIcon(
                puzzleProgress = puzzleProgress,
                crosswordType = crosswordType,
                modifier = Modifier.size(64.dp),
            )
        }
    }
}


/**
 * This is composable only because it reads LocalContext to get Resources. The percentage is passed
 * through unchanged, and progressImageResId chooses the frame from the type's array.
 */
@Stable
@Composable
private fun calculatePercentImage(crosswordType: CrosswordType, percentage: Int): Int {
    val array =
        crosswordType.progressImageArrayResId()
    val resources = LocalContext.current.resources

    return progressImageResId(
        resources = resources,
        currentProgress = percentage,
        progressImageArray = array
    )
}

/**
 * These `when` expressions over the enum must be exhaustive, so adding a CrosswordType fails to
 * compile until both the Completed and NoProgress branches handle it.
 */
@Stable
@Composable
private fun resourceIdForCrossword(
    progress: PuzzleProgress,
    crosswordType: CrosswordType
): Int =
    when (progress) {
        is PuzzleProgress.Completed -> when (crosswordType) {
            // Only DAILY separates a Gold solve from other solved states. MINI and MIDI use one
            // completed drawable whatever the solved state.
            CrosswordType.DAILY -> when (progress.solvedState) {
                SolvedState.Gold -> R.drawable.ic_daily_gold
                else -> R.drawable.ic_daily_completed
            }

            CrosswordType.MINI -> R.drawable.ic_mini_completed
            CrosswordType.MIDI -> R.drawable.ic_crossword_midi_blue_star
        }

        is PuzzleProgress.Unfinished -> {
            calculatePercentImage(
                crosswordType,
                progress.percentageProgress,
            )
        }

        is PuzzleProgress.NoProgress -> when (crosswordType) {
            // A daily puzzle with no current progress still shows the gold icon if its previous
            // solve was Gold. Any other previous state shows the no-progress drawable.
            CrosswordType.DAILY -> when (progress.previousSolvedState) {
                SolvedState.Gold -> R.drawable.ic_daily_gold
                else -> R.drawable.ic_daily_no_progress
            }

            CrosswordType.MINI -> R.drawable.ic_mini_no_progress
            CrosswordType.MIDI -> R.drawable.ic_crossword_midi
        }
    }
