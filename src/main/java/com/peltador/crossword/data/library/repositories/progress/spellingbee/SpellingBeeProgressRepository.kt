/*
 * Declares flows that read stored spelling bee progress for one puzzle or a list of puzzles, plus
 * a suspending fetch.
 */
package com.peltador.crossword.data.library.repositories.progress.spellingbee

import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress

import kotlinx.coroutines.flow.Flow

interface SpellingBeeProgressRepository {
    fun observeSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgress>>
    /**
     * Emits null when the puzzle has no progress.
     */
    fun observeSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgress?>
    suspend fun fetchSpellingBeeProgresses(puzzleIds: List<Int>)
}
