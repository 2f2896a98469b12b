package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame

/**
 * Completion is reported false whenever hasProgress is false, without calling isCompleted.
 */
class SettledCompletionItem(
    private val game: GamesCollectionGame,
    private val hasProgress: Boolean,
    private val model: CollectionViewModel,
) {
    /**
     * Short-circuit keeps isCompleted from being called when there is no progress.
     */
    suspend operator fun invoke(): Pair<GamesCollectionGame, Boolean> =
        game to (hasProgress && model.isCompleted(game = game))
}
