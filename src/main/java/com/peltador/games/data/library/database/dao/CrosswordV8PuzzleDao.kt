/*
 * Declares suspending storage operations for crossword puzzle entities, each addressable either by
 * numeric id or by print date paired with variant.
 */
package com.peltador.games.data.library.database.dao

import com.peltador.games.data.library.repositories.crossword.model.domain.CrosswordVariant
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import java.time.LocalDate

interface CrosswordV8PuzzleDao {

    suspend fun insertPuzzle(puzzle: CrosswordV8PuzzleEntity)

    /**
     * The nullable return leaves room for an id with no stored puzzle.
     */
    suspend fun getPuzzleById(puzzleId: Int): CrosswordV8PuzzleEntity?

    suspend fun getPuzzleByDateAndVariant(
        printDate: LocalDate,
        variant: CrosswordVariant,
    ): CrosswordV8PuzzleEntity?

    suspend fun hasPuzzle(puzzleId: Int): Boolean

    /**
     * Date-and-variant overload of the id check; the reference-based extension picks between the
     * two.
     */
    suspend fun hasPuzzle(printDate: LocalDate, variant: CrosswordVariant): Boolean

    suspend fun deletePuzzleById(puzzleId: Int)

    suspend fun deletePuzzleByDateAndVariant(printDate: LocalDate, variant: CrosswordVariant)

    suspend fun clearPuzzles()
}
