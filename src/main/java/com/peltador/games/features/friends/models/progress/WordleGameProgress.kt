/*
 * Maps a Wordle result to a win or loss icon and a guess-count status, and the description reuses
 * the score text.
 */
package com.peltador.games.features.friends.models.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R

data class WordleGameProgress(val guesses: Int, val win: Boolean) : PlayerProgress() {
    @Composable
    override fun getIconRes(): Int = when (win) {
        true -> R.drawable.ic_wordle_progress_win
        false -> R.drawable.ic_wordle_progress_loss
    }

    @Composable
    override fun getScoreText(): String = when {
        // Only a win with zero guesses shows the perfect string; every other case, losses
        // included, caps guesses at 6 for plural choice and display, so 8 reads as 6.
        guesses == 0 && win -> stringResource(id = R.string.win_no_mistakes_perfect)
        else -> pluralStringResource(
            id = R.plurals.wordle_victory_status_guesses,
            count = guesses.coerceAtMost(6),
            guesses.coerceAtMost(6)
        )
    }

    @Composable
    override fun getDescription(): String = getScoreText()
}
