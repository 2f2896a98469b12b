/*
 * Contract for refreshing active puzzles on demand and observing the stored set, possibly null.
 */
package com.peltador.crossword.data.library.repositories.home

import com.peltador.crossword.data.library.repositories.home.models.ActivePuzzles
import kotlinx.coroutines.flow.Flow

interface ActivePuzzlesRepository {
    suspend fun fetchActivePuzzles()
    fun getActivePuzzles(): Flow<ActivePuzzles?>
}
