/*
 * Draws a puzzle's status icon by turning its progress and crossword type into a drawable resource
 * id and rendering it untinted. PuzzleIcon asks the resourceId extension for the id. Solved and
 * completed states map to fixed check or finished drawables, with a gold image for daily puzzles
 * in the gold state. Percent progress is looked up in a resource array chosen by crossword type.
 * That lookup reads resources from the current composition's context, so both helpers can only be
 * called from within composition.
 */
package com.peltador.crossword.designsystem.components.puzzle

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SolvedState

import unnamed.PuzzleProgress
import unnamed.R
import unnamed.resourceIdForPercent

@Composable
fun PuzzleIcon(
    puzzleProgress: PuzzleProgress,
    crosswordType: CrosswordType,
    modifier: Modifier = Modifier,
) {
    // Passing Color.Unspecified as the tint keeps the drawable's own colours.
    Icon(
        painterResource(puzzleProgress.resourceId(crosswordType)),
        "Puzzle Icon",
        modifier,
        Color.Unspecified,
    )
}

@Composable
private fun PuzzleProgress.resourceId(type: CrosswordType): Int = when (this) {
    is PuzzleProgress.Solved -> when (type) {
        CrosswordType.DAILY -> if (state() == SolvedState.Gold) R.drawable.ic_check_daily_gold else R.drawable.ic_check_daily_std
        CrosswordType.MINI -> R.drawable.ic_check_mini
    }
    is PuzzleProgress.Completed -> when (type) {
        // A completed daily puzzle in the gold state uses the same gold check as a solved one.
        CrosswordType.DAILY -> if (state() == SolvedState.Gold) R.drawable.ic_check_daily_gold else R.drawable.ic_finished_daily_std
        CrosswordType.MINI -> R.drawable.ic_finished_mini
    }
    is PuzzleProgress.Percent -> calculatePercentImage(type, percent())
}

@Composable
private fun calculatePercentImage(type: CrosswordType, percent: Int): Int {
    val percents = when (type) {
        CrosswordType.DAILY -> R.array.progress_percent
        CrosswordType.MINI -> R.array.mini_progress_percent
    }
    // Picks the image for this percentage out of the type's image array
    return LocalContext.current.resources.resourceIdForPercent(percent, arrayId = percents)
}
