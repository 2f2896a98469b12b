package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress

/**
 * Pairs a collection game with its progress for one card; the flag controls whether the progress
 * label is drawn (it is once the game's progress has been read; until then the card shows its date).
 */
data class CollectionPuzzleProgressUiState(
    val collectionGame: GamesCollectionGame,
    val progress: CollectionPuzzleProgress,
    val shouldShowProgressLabel: Boolean,
) {
    /** A puzzle counts as completed on a win or a loss. */
    val isCompleted: Boolean
        get() = progress.isWin() || progress.isLoss()
}
