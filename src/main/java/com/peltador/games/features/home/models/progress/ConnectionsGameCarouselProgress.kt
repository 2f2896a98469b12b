/*
 * Maps a Connections puzzle state to card texts: progressText picks a string for each state
 * variant and fills in its counts, while descriptionText ignores the state.
 */
package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.peltador.crossword.R
import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.getDefaultSubtitle

/**
 * Progress of the home's Connections card and past puzzles: the groups found, or the result, under
 * the game's tagline.
 */
class ConnectionsGameCarouselProgress(
    val connectionsPuzzleState: ConnectionsPuzzleState,
) : GameProgress() {

    @Composable
    override fun progressText(): String? = when (connectionsPuzzleState) {
        // No progress yields null, so the card shows no progress line.
        ConnectionsPuzzleState.NoProgress -> null
        is ConnectionsPuzzleState.InProgress ->
            stringResource(R.string.connections_in_progress, connectionsPuzzleState.solvedCategories, 4)
        is ConnectionsPuzzleState.Loss -> stringResource(R.string.connections_defeat_status)
        is ConnectionsPuzzleState.Win ->
            if (connectionsPuzzleState.mistakes == 0) {
                // Without mistakes only the constant 4 is passed, so no plural form is needed.
                stringResource(R.string.connections_win_no_mistakes, 4)
            } else {
                // The mistake count picks the plural form and is also an argument: 2 mistakes
                // gives the form for 2 with arguments 4 and 2.
                pluralStringResource(R.plurals.connections_win_status, connectionsPuzzleState.mistakes, 4, connectionsPuzzleState.mistakes)
            }
    }

    @Composable
    override fun descriptionText(): String = getDefaultSubtitle(Game.Connections)
}
