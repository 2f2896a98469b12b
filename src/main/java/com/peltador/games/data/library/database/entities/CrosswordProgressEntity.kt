/*
 * Holds one puzzle's saved progress as a plain data class: guesses keyed by integer, lists of cell
 * indices for each kind of mark, first-solve details, and current timer and completion values.
 */
package com.peltador.games.data.library.database.entities

import com.peltador.games.common.SolvedState
import java.time.ZonedDateTime

/**
 * Nullable fields default to null, so callers may omit them; all other fields have no default and
 * must be given.
 */
data class CrosswordProgressEntity(
    val puzzleId: Int,
    val guesses: Map<Int, String>,
    val penciledCellsIndices: List<Int>? = null,
    val checkedCellsIndices: List<Int>? = null,
    val revealedCellsIndices: List<Int>? = null,
    val modifiedCellsIndices: List<Int>? = null,
    val confirmedCellsIndices: List<Int>? = null,
    val firstSolveTimeInSeconds: Long? = null,
    val firstSolveDate: ZonedDateTime? = null,
    val firstSolveUsedAid: Boolean? = null,
    val firstSolveRevealedOrReset: Boolean? = null,
    val puzzleInfoSeen: Boolean,
    val currentPlayTimeInSeconds: Long,
    val isAutocheckEnabled: Boolean,
    val isTimerReset: Boolean,
    val completionFraction: Double,
    val star: SolvedState?
)
