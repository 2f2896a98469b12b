package com.peltador.games.data.library.repositories.progress.strands

import kotlinx.coroutines.flow.Flow

/**
 * Repository managing strands progress entities for the home screen.
 */
interface StrandsProgressRepository {
    /**
     * Observes the strands progress for a given puzzle id, returns null if there's no
     * progress.
     */
    fun observeStrandsProgress(puzzleId: Int): Flow<StrandsDomainProgress?>

    /**
     * Observes the strands progress for a list of puzzle IDs.
     */
    fun observeStrandsProgress(puzzleIds: List<Int>): Flow<List<StrandsDomainProgress>>

    /**
     * Fetches and saves the strands progress for the given puzzle ids
     */
    suspend fun fetchStrandsProgress(puzzleIds: List<Int>)

    /**
     * Clears all local strands progress.
     */
    suspend fun clearStrandsProgress()
}
