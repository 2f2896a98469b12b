/*
 * Pairs one collection game with its progress, the element that CollectionProgressFacade's
 * observed flow emits.
 */
package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress

data class CollectionGamesWithProgress(
    val collectionGame: GamesCollectionGame,
    val progress: CollectionPuzzleProgress,
)
