/*
 * Contract for fetching Spelling Bee progress into local storage, observing stored progress by
 * puzzle id, and clearing it.
 */
package com.peltador.games.data.library.repositories.progress.spellingbee

import kotlinx.coroutines.flow.Flow

interface SpellingBeeProgressRepository {
    suspend fun fetchSpellingBeeProgresses(puzzleIds: List<Int>)
    fun observeSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgress?>
    fun observeSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgress>>
    suspend fun clearProgress()
}
