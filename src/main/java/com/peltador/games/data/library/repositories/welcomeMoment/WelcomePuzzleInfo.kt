/*
 * Immutable summary of one puzzle, pairing stored metadata with solving progress; printDate,
 * author, editor and title are null when the stored data lacks them.
 */
package com.peltador.games.data.library.repositories.welcomeMoment

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SolvedState

import java.time.LocalDate

data class WelcomePuzzleInfo(
    val puzzleId: PuzzleReference.Id,
    val crosswordType: CrosswordType,
    val percentComplete: Int,
    val isCompleted: Boolean,
    val solvedState: SolvedState,
    val printDate: LocalDate?,
    val author: String?,
    val editor: String?,
    val title: String?
)
