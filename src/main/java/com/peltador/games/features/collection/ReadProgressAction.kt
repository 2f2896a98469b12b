package com.peltador.games.features.collection

import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import kotlinx.coroutines.flow.first

class ReadProgressAction(
    private val model: CollectionViewModel,
    private val game: GamesCollectionGame,
) {

    /**
     * Takes only the first emission of the progress flow, so this is a one-shot read rather than
     * an observation.
     */
    suspend operator fun invoke(): CollectionPuzzleProgress? {
        return model.progressesFacade
            .observeProgress(listOf(game))
            .first()
            ?.progress
    }
}
