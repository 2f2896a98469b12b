/*
 * Reads crossword progress as flows and fetches it in batches of requests.
 */
package com.peltador.games.data.library.repositories.progress.crossword

import kotlinx.coroutines.flow.Flow

interface CrosswordProgressRepository {
    fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordProgress?>
    fun observeCrosswordProgresses(puzzleIds: List<Int>): Flow<List<CrosswordProgress>>

    /**
     * Each request carries its own crossword and publish type.
     */
    suspend fun fetchCrosswordProgresses(crosswordRequests: List<CrosswordProgressNetworkRequest>)

    suspend fun clearProgress()
}
