/*
 * Defines how crossword puzzle progress is observed, fetched, saved, synced, counted and cleared.
 * Observe calls return Flows whose values may be null, while fetch, update and sync report their
 * outcome through Result<Unit> rather than returning data.
 */
package com.peltador.games.data.library.repositories.gamesstate

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import kotlin.time.Instant

public interface CrosswordPuzzleProgressRepository {
    public fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordPuzzleProgress?>

    /**
     * Batch form of the single-id observe; each list element may be null.
     */
    public fun observeCrosswordProgress(puzzleIds: List<Int>): Flow<List<CrosswordPuzzleProgress?>>
    public suspend fun fetchCrosswordPuzzleProgress(
        puzzleId: Int,
        crosswordType: CrosswordType,
        publishType: PublishType
    ): Result<Unit>


    // Function to set puzzle info as seen
    public suspend fun setPuzzleInfoSeen(puzzleId: Int)

    /**
     * Takes ids as a Set, so duplicate ids cannot reach the batch fetch.
     */
    public suspend fun fetchCrosswordPuzzleProgress(
        puzzleIds: Set<Int>,
        crosswordType: CrosswordType,
        publishType: PublishType,
    ): Result<Unit>

    /**
     * Alongside the progress, needs print date, crossword type, publish type and a last-modified
     * Instant.
     */
    public suspend fun updateCrosswordPuzzleProgress(
        puzzleId: Int,
        printDate: LocalDate,
        crosswordType: CrosswordType,
        publishType: PublishType,
        lastModifiedTimestamp: Instant,
        crosswordPuzzleProgress: CrosswordPuzzleProgress
    ): Result<Unit>

    public suspend fun syncCrosswordPuzzleProgresses(): Result<Unit>

    public suspend fun getCompletedPuzzlesCountByCrosswordType(crosswordType: CrosswordType): Long

    public suspend fun clearCrosswordPuzzleProgress(puzzleId: Int)
    public suspend fun clearAllCrosswordProgress()
}
