package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SettledCompletionAction(
    private val model: CollectionViewModel,
    private val hasProgress: Boolean,
) {
    /**
     * Checks every game concurrently; awaitAll keeps the result in the same order as model.games.
     */
    suspend operator fun invoke(): List<Pair<GamesCollectionGame, Boolean>> =
        coroutineScope {
            model.games
                .map { game ->
                    async {
                        SettledCompletionItem(
                            game = game,
                            hasProgress = hasProgress,
                            model = model
                        ).invoke()
                    }
                }
                .awaitAll()
        }
}
