package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame
import kotlinx.coroutines.flow.Flow

/**
 * Source of per-game progress for a collection; refresh is suspendable while observe returns a
 * flow for the given games.
 */
internal interface CollectionPuzzleProgressesFacade {
    suspend fun refreshPuzzlesProgresses(games: List<GamesCollectionGame>)
    fun observerPuzzlesProgresses(games: List<GamesCollectionGame>): Flow<CollectionGamesWithProgress>
}
