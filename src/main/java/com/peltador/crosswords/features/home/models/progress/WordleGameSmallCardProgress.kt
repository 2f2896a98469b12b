/*
 * Builds Wordle text for the small home card, which leaves the label empty and puts the guess
 * count or result in the subtitle. getProgressDescription then joins that subtitle with extra text
 * for each state. isStarted reports whether any guess state exists.
 */
package com.peltador.crosswords.features.home.models.progress

import com.peltador.games.features.home.models.progress.GameProgress
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.features.home.R
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.getDefaultSubtitle

const val GuessMax = 6

data class WordleGameSmallCardProgress(val wordlePuzzleState: WordlePuzzleState) :
    GameProgress() {

    /**
     * Set once at construction; the state is a val, so this never changes for an instance.
     */
    private val started: Boolean = wordlePuzzleState !is WordlePuzzleState.NoProgress

    @Composable
    override fun getLabel(): String = ""

    @Composable
    private fun getGuessString(guesses: Int) = stringResource(R.string.p, guesses, GuessMax)

    @Composable
    override fun getSubtitle(): String? =
        when (wordlePuzzleState) {
            is WordlePuzzleState.InProgress ->
                getGuessString(wordlePuzzleState.guesses)
            WordlePuzzleState.Loss -> stringResource(R.string.n)
            // An unstarted game shows the shared default subtitle for Wordle instead of its own
            // text.
            WordlePuzzleState.NoProgress -> getDefaultSubtitle(Game.Wordle)
            is WordlePuzzleState.Win -> stringResource(R.string.r, wordlePuzzleState.guesses)
        }

    val isStarted: Boolean get() = started

    // Text describing the current progress, built from the subtitle
    @Composable fun getProgressDescription() =
        when (wordlePuzzleState) {
            is WordlePuzzleState.InProgress ->
                "${getSubtitle()}. Not solved"
            // A loss counts as all six guesses used, so the guess string is built from GuessMax
            // and followed by the loss subtitle.
            WordlePuzzleState.Loss -> {
                "${getGuessString(GuessMax)}. ${getSubtitle()}"
            }
            // These states need no extra wording, so the subtitle alone is returned and may be
            // null.
            WordlePuzzleState.NoProgress, is WordlePuzzleState.Win ->
                getSubtitle()
        }
}
