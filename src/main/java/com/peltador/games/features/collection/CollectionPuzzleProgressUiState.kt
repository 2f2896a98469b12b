package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress

/**
 * Pairs a collection game with its progress for one card; the flag controls whether the progress
 * label is drawn.
 */
internal data class CollectionPuzzleProgressUiState(
    val collectionGame: GamesCollectionGame,
    val progress: CollectionPuzzleProgress,
    val shouldShowProgressLabel: Boolean,
)
