/*
 * Declares access to Strands active-puzzle rows: a Flow of all rows, a bulk save, a clear, and a
 * replace built from them.
 */
package com.peltador.games.data.library.database.dao

import com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity

import kotlinx.coroutines.flow.Flow

interface StrandsActivePuzzlesDao {

    fun getStrandsActivePuzzles(): Flow<List<StrandsActivePuzzleEntity>>

    suspend fun saveStrandsActivePuzzles(activePuzzles: List<StrandsActivePuzzleEntity>)

    suspend fun clearStrandsActivePuzzles()

    /**
     * Clears before saving, so only the given puzzles remain afterwards, and an empty list leaves
     * no rows.
     */
    suspend fun replaceStrandsActivePuzzles(activePuzzles: List<StrandsActivePuzzleEntity>) {
        clearStrandsActivePuzzles()
        saveStrandsActivePuzzles(activePuzzles)
    }
}
