package com.peltador.games.data.library.repositories.bonus

import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleStateKey
import kotlinx.coroutines.flow.Flow

/**
 * Both methods return maps keyed by puzzle state key rather than by puzzle, so a caller matches
 * results back through that key.
 */
interface BonusPuzzleStateRepository{

    /**
     * Stream of local progress for [puzzles], keyed by puzzle state key.
     *
     * @param puzzles Bonus puzzles of which to get local progress.
     */
    fun observeLocalCrosswordProgress(puzzles: List<BonusPuzzle>): Flow<Map<BonusPuzzleStateKey, BonusPuzzleProgress>>

    /**
     * Fetches progress for [puzzles], keyed by puzzle state key.
     *
     * @param puzzles Bonus puzzles of which to request progress state.
     */
    suspend fun fetchProgress(puzzles: List<BonusPuzzle>): Map<BonusPuzzleStateKey, BonusPuzzleProgress>
}
