/*
 * Declares suspending calls to get a crossword by reference, delete a stored one by id, and ensure
 * one is stored locally, each reporting errors through Result.
 */
package com.peltador.games.data.library.repositories.crossword

import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.repositories.crossword.model.domain.Crossword

interface CrosswordRepository {
    suspend fun loadPuzzle(reference: PuzzleReference): Result<Crossword>
    suspend fun deletePuzzle(reference: PuzzleReference.Id): Result<Unit>
    suspend fun ensurePuzzleAvailable(reference: PuzzleReference): Result<Unit>
}
