/*
 * Defines progress access: two methods observe progress as flows, and a suspending method fetches
 * progress for a batch of requests.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword

import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress

import kotlinx.coroutines.flow.Flow

interface CrosswordProgressRepository {

    /**
     * The element is nullable, so collectors must handle a puzzle without progress.
     */
    fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordProgress?>

    fun observeCrosswordProgresses(puzzleIds: List<Int>): Flow<List<CrosswordProgress>>

    /**
     * Returns no value; each request also carries a crossword type, which the observe methods
     * don't take.
     */
    suspend fun fetchCrosswordProgresses(crosswordRequests: List<CrosswordProgressNetworkRequest>)
}
