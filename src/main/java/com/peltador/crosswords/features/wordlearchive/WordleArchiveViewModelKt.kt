/*
 * Maps a Wordle puzzle's state to the three-value progress used by the archive, so wins and losses
 * both become completed.
 */
package com.peltador.crosswords.features.wordlearchive

import com.peltador.crossword.WordlePuzzleState
import com.peltador.crossword.WordlePuzzleState.InProgress
import com.peltador.crossword.WordlePuzzleState.Loss
import com.peltador.crossword.WordlePuzzleState.NoProgress
import com.peltador.crossword.WordlePuzzleState.Win
import com.peltador.crossword.integrations.et2.compose.WordleProgress

internal fun WordlePuzzleState.toWordleProgress(): WordleProgress {
    return when (this) {
        is InProgress -> WordleProgress.IN_PROGRESS
        // Loss is matched by equality and Win by type.
        Loss, is Win -> WordleProgress.COMPLETED
        NoProgress -> WordleProgress.NOT_STARTED
    }
}
