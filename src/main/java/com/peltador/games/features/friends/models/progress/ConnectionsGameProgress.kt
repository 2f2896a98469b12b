/*
 * Maps a Connections mistake count to a win or loss icon and a status string, and the description
 * reuses the score text.
 */
package com.peltador.games.features.friends.models.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R

data class ConnectionsGameProgress(val mistakes: Int) : PlayerProgress() {
    @Composable
    override fun getIconRes(): Int = when (mistakes) {
        in 0..3 -> R.drawable.ic_connections_win
        else -> R.drawable.ic_connections_loss
    }

    @Composable
    override fun getScoreText(): String = when (mistakes) {
        // Zero mistakes shows the perfect string; any other count is capped at 4 for both plural
        // choice and display, so 7 mistakes reads as 4.
        0 -> stringResource(id = R.string.win_no_mistakes_perfect)
        else -> pluralStringResource(id = R.plurals.connections_win_status_mistakes, count = mistakes.coerceAtMost(4), mistakes.coerceAtMost(4))
    }

    @Composable
    override fun getDescription(): String = getScoreText()
}
