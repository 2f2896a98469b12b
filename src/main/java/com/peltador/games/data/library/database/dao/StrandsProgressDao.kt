/*
 * Declares access to Strands progress: a nullable Flow for one puzzle, a Flow for several puzzles
 * by id, a bulk save and a clear.
 */
package com.peltador.games.data.library.database.dao

import com.peltador.games.data.library.database.entities.StrandsProgressEntity

import kotlinx.coroutines.flow.Flow

interface StrandsProgressDao {

    fun getStrandsProgress(puzzleId: Int): Flow<StrandsProgressEntity?>

    fun getStrandsProgress(puzzleIds: List<Int>): Flow<List<StrandsProgressEntity>>

    suspend fun saveStrandsProgress(progress: List<StrandsProgressEntity>)

    suspend fun clearStrandsProgress()
}
