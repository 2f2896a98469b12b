/*
 * Turns a Wordle puzzle state into the two texts of a home card, choosing each by an exhaustive
 * when over the state, so a new state needs a branch in both getters.
 */
package com.peltador.crosswords.features.home.models.progress

import com.peltador.games.features.home.models.progress.GameProgress
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.features.home.R

const val MaxGuesses = 6

data class WordleGameCardProgress(val wordlePuzzleState: WordlePuzzleState) :
    GameProgress() {
    @Composable
    override fun getLabel(): String? =
        when (wordlePuzzleState) {
            is WordlePuzzleState.InProgress ->
                stringResource(R.string.p, wordlePuzzleState.guesses, MaxGuesses)
            WordlePuzzleState.Loss -> stringResource(R.string.n)
            // A game that has not started shows no label, only the subtitle.
            WordlePuzzleState.NoProgress -> null
            is WordlePuzzleState.Win -> stringResource(R.string.r, wordlePuzzleState.guesses)
        }

    @Composable
    override fun getSubtitle(): String? =
        when (wordlePuzzleState) {
            is WordlePuzzleState.InProgress ->
                stringArrayResource(R.array.a).getOrNull(wordlePuzzleState.guesses - 1)
                    ?: "Unexpected wordle progress"
            WordlePuzzleState.Loss -> stringResource(R.string.o)
            WordlePuzzleState.NoProgress -> stringResource(R.string.q)
            is WordlePuzzleState.Win -> stringResource(R.string.s)
        }
}
