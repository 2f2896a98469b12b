/*
 * Composable helpers that pick the welcome screen's localized subtitle text and background color
 * from the crossword type and the solve state. Subtitles made of two resources are joined with a
 * newline so they render on two lines. Every helper reads resources or theme colors, so each must
 * be called during composition.
 */
package com.peltador.crosswords.features.welcomemoment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.SolvedState
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.features.welcome_moment.R

@Composable
fun getCompletedSubtitleText(crosswordType: CrosswordType, solvedState: SolvedState): String {
    return when (crosswordType) {
        CrosswordType.DAILY -> {
            when (solvedState) {
                // Only a daily solved at Gold gets the single-line subtitle. Any other solved
                // state gets the two-part top and bottom text.
                SolvedState.Gold -> stringResource(id = R.string.daily_completed_gold_subtitle)
                else -> "${stringResource(id = R.string.daily_completed_subtitle_top)}\n${stringResource(id = R.string.daily_completed_subtitle_bottom)}"
            }
        }

        // Mini puzzles ignore solvedState and always use one subtitle.
        CrosswordType.MINI -> stringResource(id = R.string.mini_completed_subtitle)
    }
}

@Composable
fun getUnfinishedSubtitleText(): String {
    // The same two-line text is used for both crossword types, so this helper takes no parameters.
    return "${stringResource(id = R.string.unfinished_subtitle_top)}\n${stringResource(id = R.string.unfinished_subtitle_bottom)}"
}

@Composable
fun getUnplayedSubtitleText(crosswordType: CrosswordType): String {
    return when (crosswordType) {
        CrosswordType.DAILY -> "${stringResource(id = R.string.daily_unplayed_subtitle_top)}\n${stringResource(id = R.string.daily_unplayed_subtitle_bottom)}"
        CrosswordType.MINI -> stringResource(id = R.string.mini_unplayed_subtitle)
    }
}

@Composable
fun CrosswordType.toBackgroundColor() = when (this) {
    CrosswordType.DAILY -> GamesTheme.colors.gameColors().daily()
    CrosswordType.MINI -> GamesTheme.colors.gameColors().mini()
}
