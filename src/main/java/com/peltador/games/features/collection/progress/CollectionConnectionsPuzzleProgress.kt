/*
 * Turns a Connections game state into a status line and win or loss flags for one puzzle in a
 * collection. statusText matches each ConnectionsPuzzleState case and reads string resources, so
 * it must run in composition; isWin and isLoss only test the state's type.
 */
package com.peltador.games.features.collection.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R
import com.peltador.games.common.ConnectionsPuzzleState

public data class CollectionConnectionsPuzzleProgress(
    val connectionsPuzzleState: ConnectionsPuzzleState
) : CollectionPuzzleProgress() {
    @Composable
    override fun statusText(): String? {
        return when (connectionsPuzzleState) {
            is ConnectionsPuzzleState.InProgress -> stringResource(
                R.string.connections_in_progress,
                connectionsPuzzleState.solvedCategories,
                4
            )
            is ConnectionsPuzzleState.Loss -> stringResource(R.string.connections_defeat_status)
            // No progress gives null, so the caller shows no status line.
            ConnectionsPuzzleState.NoProgress -> null
            is ConnectionsPuzzleState.Win ->
                if (connectionsPuzzleState.mistakes == 0) {
                    // A flawless win has its own string, so the plural resource is never asked for
                    // a count of zero.
                    stringResource(R.string.connections_win_no_mistakes, 4)
                } else {
                    // mistakes serves twice, as the plural quantity and as the second format
                    // argument after 4; for example 2 mistakes picks the form for 2 and formats
                    // with 4 and 2.
                    pluralStringResource(
                        R.plurals.connections_win_status,
                        connectionsPuzzleState.mistakes,
                        4,
                        connectionsPuzzleState.mistakes
                    )
                }
        }
    }

    override fun isWin(): Boolean {
        return connectionsPuzzleState is ConnectionsPuzzleState.Win
    }

    override fun isLoss(): Boolean {
        return connectionsPuzzleState is ConnectionsPuzzleState.Loss
    }
}
