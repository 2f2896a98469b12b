/*
 * Turns a Wordle puzzle state into a card's progress and description strings, nearly all taken
 * from resources. Loss and no-progress map to fixed resources. In-progress and won states feed
 * their guess count into a format string, or use it to index a resource string array. No progress
 * yields null progress text.
 */
package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R
import com.peltador.games.common.WordlePuzzleState

data class WordleGameCardProgress(
    val wordlePuzzleState: WordlePuzzleState,
) : GameProgress() {
    @Composable
    override fun progressText(): String? {
        return when (wordlePuzzleState) {
            WordlePuzzleState.Loss -> stringResource(R.string.wordle_defeat_status)
            is WordlePuzzleState.InProgress -> {
                stringResource(
                    R.string.wordle_in_progress,
                    wordlePuzzleState.guessCount,
                    6
                )
            }

            WordlePuzzleState.NoProgress -> null
            is WordlePuzzleState.Win -> stringResource(
                R.string.wordle_victory_status,
                wordlePuzzleState.guesses
            )
        }
    }

    @Composable
    override fun descriptionText(): String? {
        return when (wordlePuzzleState) {
            WordlePuzzleState.Loss -> stringResource(R.string.wordle_defeat_status_detailed)
            is WordlePuzzleState.InProgress -> {
                val description = getDescriptionText(wordlePuzzleState.guessCount)
                description
            }

            WordlePuzzleState.NoProgress -> stringResource(R.string.wordle_no_progress)
            is WordlePuzzleState.Win -> {
                val description = getVictoryDescriptionText(wordlePuzzleState.guesses)
                description
            }
        }
    }

    @Composable
    private fun getDescriptionText(guesses: Int): String {
        // Array positions are zero-based, so guesses = 1 reads the first entry. A count of 0, a
        // negative value or a count past the array's end returns the fallback text instead of
        // throwing.
        return LocalResources.current.getStringArray(R.array.wordle_in_progress_description_array)
            .getOrNull(guesses - 1) ?: "Unexpected wordle progress"
    }

    @Composable
    private fun getVictoryDescriptionText(guesses: Int): String {
        // This is the same lookup over the victory array, so a win in 3 guesses shows its third
        // entry.
        return LocalResources.current.getStringArray(R.array.wordle_victory_description_array)
            .getOrNull(guesses - 1) ?: "Unexpected wordle progress"
    }
}
