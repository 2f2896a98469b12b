/*
 * Maps a Wordle state to a collection status line and win or loss flags. statusText reads string
 * resources and so must run in composition, while isWin and isLoss only test the state's type.
 */
package com.peltador.games.features.collection.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R
import com.peltador.games.common.WordlePuzzleState

public data class CollectionWordlePuzzleProgress(
    val wordlePuzzleState: WordlePuzzleState
) : CollectionPuzzleProgress() {
    @Composable
    override fun statusText(): String? {
        // InProgress formats its guess count with the fixed 6 as a second argument, while Win
        // formats the guess count alone.
        return when (wordlePuzzleState) {
            is WordlePuzzleState.InProgress ->
                stringResource(
                    R.string.wordle_in_progress,
                    wordlePuzzleState.guesses,
                    6
                )
            // Loss and NoProgress are matched as single objects; Loss reads a fixed defeat string
            // and NoProgress gives null.
            WordlePuzzleState.Loss -> stringResource(R.string.wordle_defeat_status)
            WordlePuzzleState.NoProgress -> null
            is WordlePuzzleState.Win ->
                stringResource(
                    R.string.wordle_victory_status,
                    wordlePuzzleState.guesses
                )
        }
    }

    override fun isWin(): Boolean {
        return wordlePuzzleState is WordlePuzzleState.Win
    }

    override fun isLoss(): Boolean {
        return wordlePuzzleState is WordlePuzzleState.Loss
    }
}
