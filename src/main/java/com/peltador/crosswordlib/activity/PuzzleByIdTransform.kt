package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.networking.models.games.Game

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the stored game data and emits the matching games to the given collector.
 */
class PuzzleByIdTransform constructor(
        private val base: Flow<GameData?>,
        private val activity: GameActivity
) {
    /**
     * Suspends until the base flow completes, emitting one game or null per game data.
     */
    suspend operator fun invoke(collector: FlowCollector<Game?>) {
        base.collect(PuzzleByIdCollector(collector, activity))
    }
}
