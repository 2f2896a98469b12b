/*
 * Shows a completed crossword's solve time, or the congrats string when showTime is off, and null
 * for any other progress. The time comes from timeSpent as h:mm:ss or m:ss, formatted with
 * Locale.US so the digits stay ASCII. isWin also checks the solved state, and isLoss is always
 * false.
 */
package com.peltador.games.features.collection.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState

import java.util.Locale

import kotlin.time.Duration
import kotlin.time.DurationUnit

public data class CollectionCrosswordPuzzleProgress(
    val crosswordPuzzleProgress: PuzzleProgress,
    val type: CrosswordType,
    val showTime: Boolean,
    val timeSpent: Duration
) : CollectionPuzzleProgress() {
    @Composable
    override fun statusText(): String? {
        return when (crosswordPuzzleProgress) {
            is PuzzleProgress.Completed -> {
                // With showTime off, a completed puzzle shows a fixed congratulation instead of a
                // time.
                if (showTime) {
                    buildString {
                        // Hours appear only after at least one whole hour, and then minutes are
                        // zero-padded; 3725 s gives "1:02:05", while 125 s gives "2:05".
                        val showHours = timeSpent.toLong(DurationUnit.HOURS) > 0
                        if (showHours) {
                            append(timeSpent.toLong(DurationUnit.HOURS))
                            append(":")
                        }
                        // Minutes wrap at 60 because whole hours are shown separately; without
                        // hours, minutes are already below 60.
                        append(
                            String.format(
                                Locale.US,
                                if (showHours) "%02d" else "%d",
                                timeSpent.toLong(DurationUnit.MINUTES) % 60
                            )
                        )
                        append(":")
                        // Seconds are always two digits and wrap at 60, so 65 s reads "1:05".
                        append(
                            String.format(
                                Locale.US,
                                "%02d",
                                timeSpent.toLong(DurationUnit.SECONDS) % 60
                            )
                        )
                    }
                } else {
                    stringResource(R.string.congrats)
                }
            }
            else -> null
        }
    }

    override fun isWin(): Boolean {
        // A completion is a win only for the Blue or Gold solved state; any other solved state,
        // and any progress that is not Completed, is not a win.
        return (crosswordPuzzleProgress is PuzzleProgress.Completed) && (crosswordPuzzleProgress.solvedState == SolvedState.Blue || crosswordPuzzleProgress.solvedState == SolvedState.Gold)
    }

    override fun isLoss(): Boolean {
        return false
    }
}
