/*
 * Gives the text for a crossword card from its type, its progress, its solve time and a flag for
 * showing that time. descriptionText dispatches on the crossword type to a per-type subtitle.
 * progressText applies only to completed puzzles and is null for every other progress state.
 */
package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.getDefaultSubtitle
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.crossword.features.home.R
import com.peltador.games.common.time.formatDuration
import java.time.Duration

data class CrosswordGameProgress(
    val crosswordType: CrosswordType,
    val puzzleProgress: PuzzleProgress,
    private val timeSpent: Duration,
    private val showTime: Boolean,
) : GameProgress() {
    /**
     * The subtitle depends on progress; a completed puzzle is split further, so Gold gets its own
     * string and every other solved state shares one.
     */
    @Composable
    private fun getDailySubtitle(): String {
        return when (puzzleProgress) {
            is PuzzleProgress.NoProgress -> stringResource(R.string.f)
            is PuzzleProgress.Unfinished -> stringResource(R.string.g)
            is PuzzleProgress.Completed ->
                when (puzzleProgress.solvedState) {
                    SolvedState.Gold -> stringResource(R.string.e)
                    else -> stringResource(R.string.d)
                }
        }
    }

    /**
     * Unlike the daily subtitle, this one ignores how a completed puzzle was solved.
     */
    @Composable
    private fun getMiniSubtitle(): String {
        return when (puzzleProgress) {
            is PuzzleProgress.NoProgress -> stringResource(R.string.j)
            is PuzzleProgress.Unfinished -> stringResource(R.string.k)
            is PuzzleProgress.Completed -> stringResource(R.string.i)
        }
    }

    @Composable
    override fun progressText(): String? {
        if (puzzleProgress !is PuzzleProgress.Completed) {
            return null
        }

        // Completed puzzles show either the solve time or a fixed label
        return if (showTime) {
            // Only read for completed puzzles, and only when showTime is set.
            timeSpent.formatDuration()
        } else {
            stringResource(R.string.c)
        }
    }

    /**
     * Every crossword type must have a branch here, so adding a type means adding its subtitle.
     */
    @Composable
    override fun descriptionText(): String {
        return when (crosswordType) {
            CrosswordType.DAILY -> getDailySubtitle()
            CrosswordType.MINI -> getMiniSubtitle()
            // MIDI uses the shared default subtitle and ignores puzzleProgress.
            CrosswordType.MIDI -> getDefaultSubtitle(Game.Midi)
        }
    }
}
