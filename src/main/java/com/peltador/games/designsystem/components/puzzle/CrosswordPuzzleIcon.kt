/*
 * Chooses and draws a crossword icon from a puzzle's progress and type, and builds a spoken
 * description for it. CrosswordPuzzleIcon first reduces PuzzleProgress to a SolvedState, then
 * picks a drawable for each type and state. A percentage-based progress image is used only for
 * unfinished puzzles. The gold star for the mini crossword depends on a feature flag. The content
 * description is built from puzzleProgress itself, not from the reduced state.
 */
package com.peltador.games.designsystem.components.puzzle

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.designsystem.models.crosswordTypeName
import com.peltador.games.designsystem.models.crosswordTypeProgressImages
import com.peltador.games.designsystem.models.getProgressImageResource
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures

/**
 * Renders the crossword icon based on the provided crossword [type], [SolvedState], and previous solve state.
 */
@Composable
fun CrosswordPuzzleIcon(
    puzzleProgress: PuzzleProgress,
    crosswordType: CrosswordType,
    modifier: Modifier
) {
    // Completed uses its own solve result and NoProgress falls back to the earlier one. Unfinished
    // always counts as unsolved, so an unfinished puzzle never shows a star.
    val state =
        when (puzzleProgress) {
            is PuzzleProgress.Completed -> puzzleProgress.solvedState
            is PuzzleProgress.NoProgress -> puzzleProgress.previousSolvedState
            is PuzzleProgress.Unfinished -> SolvedState.Unsolved
        }

    @DrawableRes val drawableRes = when (state) {
        SolvedState.Unsolved -> {
            // Only unfinished puzzles carry a percentage, so an unsolved Completed or NoProgress
            // state falls through to the plain type icon below.
            if (puzzleProgress is PuzzleProgress.Unfinished) {
                // The progress image is looked up in the type's image set using
                // percentageProgress, for example 40 for a puzzle that is 40 percent done.
                getProgressImageResource(
                    LocalContext.current.resources,
                    puzzleProgress.percentageProgress,
                    crosswordTypeProgressImages(crosswordType)
                )
            } else {
                when (crosswordType) {
                    CrosswordType.DAILY -> R.drawable.ic_crossword_daily
                    CrosswordType.MINI -> R.drawable.ic_crossword_mini
                    CrosswordType.MIDI ->
                        R.drawable.ic_crossword_midi
                }
            }
        }
        SolvedState.Blue -> {
            when (crosswordType) {
                CrosswordType.DAILY -> R.drawable.ic_crossword_daily_blue_star
                CrosswordType.MINI -> R.drawable.ic_crossword_mini_blue_star
                CrosswordType.MIDI -> R.drawable.ic_crossword_midi_blue_star
            }
        }
        SolvedState.Gold -> {
            when (crosswordType) {
                CrosswordType.DAILY -> R.drawable.ic_crossword_daily_gold_star
                CrosswordType.MINI -> {
                    // With the MiniMetaGame flag off, a gold mini result shows the blue star
                    // drawable instead.
                    if (FeatureFlagCheckpoint.isEnabled(GamesFeatures.MiniMetaGame)) {
                        R.drawable.ic_crossword_mini_gold_star
                    } else {
                        R.drawable.ic_crossword_mini_blue_star
                    }
                }
                CrosswordType.MIDI -> R.drawable.ic_crossword_midi_gold_star
            }
        }
    }
    // The content description starts with the type name and appends the progress. For example, 40
    // percent gives "<type name>, 40 percent complete". The enum name is lowercased, so "Blue"
    // reads as "blue star".
    var contentDescription = crosswordTypeName(crosswordType)
    when (puzzleProgress) {
        is PuzzleProgress.Completed ->
            contentDescription += ", solved, ${puzzleProgress.solvedState.name.lowercase()} star"
        is PuzzleProgress.Unfinished ->
            contentDescription += ", ${puzzleProgress.percentageProgress} percent complete"
        is PuzzleProgress.NoProgress ->
            if (puzzleProgress.previousSolvedState != SolvedState.Unsolved) {
                // A NoProgress puzzle with no earlier solve appends nothing, so its description is
                // the type name alone.
                contentDescription += ", previously solved, ${puzzleProgress.previousSolvedState.name.lowercase()} star"
            }
    }
    // An Unspecified tint draws the drawable in its own colors, which keeps the blue and gold
    // stars distinguishable.
    Icon(
        painter = painterResource(drawableRes),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = Color.Unspecified
    )
}
