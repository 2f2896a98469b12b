package com.peltador.games.data.library.repositories.progress.wordle

import kotlinx.coroutines.flow.Flow

/**
 * Fetching writes to local storage; observers read only from storage, so they see fetched data
 * once it is saved.
 */
interface WordleProgressRepository {
    /**
     * Fetches and stores Wordle game progresses from the backend for the given puzzle IDs.
     */
    suspend fun fetchWordleProgresses(puzzleIds: List<Int>)
    /**
     * Observes Wordle game progress for the given puzzle ID. Emits null when no progress is stored.
     */
    fun observeWordleProgress(puzzleId: Int): Flow<WordleProgress?>

    /**
     * Observes Wordle game progresses for the given puzzle IDs.
     */
    fun observeWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgress>>

    /**
     * Deletes every stored Wordle progress.
     */
    suspend fun clearProgress()
}
