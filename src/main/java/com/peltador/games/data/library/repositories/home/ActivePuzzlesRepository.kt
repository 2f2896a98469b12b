package com.peltador.games.data.library.repositories.home

import com.peltador.games.data.library.repositories.home.models.ActivePuzzles
import kotlinx.coroutines.flow.Flow

/**
 * Active Puzzle Repository
 * Manages fetching of active puzzles
 */
interface ActivePuzzlesRepository {
    /**
     * stream of current active puzzles
     */
    val activePuzzles: Flow<ActivePuzzles?>

    /**
     * fetches the active puzzles
     */
    suspend fun fetchActivePuzzles()
}
