package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.entities.CrosswordProgressEntity
import com.peltador.games.data.library.networking.toCrosswordType
import com.peltador.games.data.library.networking.toPublishType
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkCrosswordState
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkCrosswordStateData
import com.peltador.games.data.library.repositories.gamesstate.models.network.toNetworkCrosswordType

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal fun CrosswordPuzzleProgress.toEntity(
    puzzleId: Int
) = CrosswordProgressEntity(
    puzzleId,
    guesses,
    penciledCellsIndices,
    checkedCellsIndices,
    revealedCellsIndices,
    modifiedCellsIndices,
    confirmedCellsIndices,
    firstSolveTimeInSeconds,
    firstSolveDate,
    firstSolveUsedAid,
    firstSolveRevealedOrReset,
    hasSeenPuzzleInfo,
    timeInSecondsSpentInPuzzle,
    isAutocheckEnabled,
    isTimerReset,
    completionFraction,
    solvedState
)

/**
 * Null cell lists become empty and a missing star becomes Unsolved, so the domain model never
 * holds nulls for these.
 */
internal fun CrosswordProgressEntity.toDomain() = CrosswordPuzzleProgress(
    puzzleId,
    guesses,
    penciledCellsIndices.orEmpty(),
    checkedCellsIndices.orEmpty(),
    revealedCellsIndices.orEmpty(),
    modifiedCellsIndices.orEmpty(),
    confirmedCellsIndices.orEmpty(),
    completionFraction,
    currentPlayTimeInSeconds,
    firstSolveTimeInSeconds,
    firstSolveDate,
    firstSolveUsedAid,
    firstSolveRevealedOrReset,
    puzzleInfoSeen,
    isAutocheckEnabled,
    isTimerReset,
    star ?: SolvedState.Unsolved
)

internal fun NetworkCrosswordState.toEntity(): CrosswordProgressEntity {
    val solvedData = gameData.rawFirstSolveDate
    // A solve counts only when the raw date string is present and non-empty; every first-solve
    // field below is nulled without one, so stale solve data is dropped.
    val hasSolve = solvedData?.isNotEmpty() == true

    // puzzleId.toInt() throws NumberFormatException on a non-numeric id, which aborts the
    // conversion.
    val puzzleIdInt = puzzleId.toInt()
    val guesses = gameData.guesses ?: emptyMap()
    val penciledCellsIndices = gameData.penciledCells
    val checkedCellsIndices = gameData.checkedCells
    val revealedCellsIndices = gameData.revealedCells
    val modifiedCellsIndices = gameData.modifiedCells
    val confirmedCells = gameData.confirmedCells
    val firstSolvedTime = if (hasSolve) gameData.firstSolveTimeInSeconds else null
    val firstSolvedAtDate: ZonedDateTime? = if (hasSolve) {
        try {
            // Parsing needs a zoned ISO string; a malformed date is logged and stored as null
            // rather than failing the whole sync, while the other first-solve fields are kept.
            ZonedDateTime.parse(gameData.rawFirstSolveDate)
        } catch (ex: Exception) {
            NYTLogger.b("games-state passed invalid firstSolveDate string: ${gameData.rawFirstSolveDate}")
            null
        }
    } else null
    val firstSolveHasAid = if (hasSolve) gameData.firstSolveUsedAid else null
    val firstSolveCellReset = if (hasSolve) gameData.firstSolveRevealedOrReset else null
    // Missing flags and counters default to false, 0 or 0.0 so the entity never holds nulls for
    // them.
    val hasSeenPuzzleInfo = gameData.puzzleInfoSeen ?: false
    val timeSpentInSeconds = gameData.playTimeInSeconds ?: 0L
    val isAutocheckEnabled = gameData.isAutocheckEnabled ?: false
    val isTimerReset = gameData.isTimerReset ?: false
    val completionFraction = gameData.completionFraction ?: 0.0
    // An unrecognized star falls back to Blue for a solved puzzle, Unsolved otherwise
    val solvedState = SolvedState.states
        .find { stateName -> stateName.label.equals(gameData.star, ignoreCase = true) }
        .let { state -> state ?: (if (hasSolve) SolvedState.Blue else SolvedState.Unsolved) }

    return CrosswordProgressEntity(
        puzzleIdInt,
        guesses,
        penciledCellsIndices,
        checkedCellsIndices,
        revealedCellsIndices,
        modifiedCellsIndices,
        confirmedCells,
        firstSolvedTime,
        firstSolvedAtDate,
        firstSolveHasAid,
        firstSolveCellReset,
        hasSeenPuzzleInfo,
        timeSpentInSeconds,
        isAutocheckEnabled,
        isTimerReset,
        completionFraction,
        solvedState
    )
}

/**
 * The receiver string feeds both the crossword type and the publish type used to pick the game
 * string.
 */
internal fun String.toGameString() = toNetworkCrosswordType(toCrosswordType(), toPublishType()).gameString

/**
 * Null cell lists go out as empty lists; the star is always sent as null, so it is never pushed
 * from here.
 */
internal fun CrosswordProgressEntity.toNetworkStateData() = NetworkCrosswordStateData(
    guesses = guesses,
    penciledCells = penciledCellsIndices.orEmpty(),
    checkedCells = checkedCellsIndices.orEmpty(),
    revealedCells = revealedCellsIndices.orEmpty(),
    modifiedCells = modifiedCellsIndices.orEmpty(),
    confirmedCells = confirmedCellsIndices.orEmpty(),
    firstSolveTimeInSeconds = firstSolveTimeInSeconds,
    rawFirstSolveDate = firstSolveDate?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    firstSolveUsedAid = firstSolveUsedAid,
    firstSolveRevealedOrReset = firstSolveRevealedOrReset,
    puzzleInfoSeen = puzzleInfoSeen,
    playTimeInSeconds = currentPlayTimeInSeconds,
    isAutocheckEnabled = isAutocheckEnabled,
    isTimerReset = isTimerReset,
    completionFraction = completionFraction,
    star = null
)
