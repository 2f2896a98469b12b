package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

import com.peltador.crossword.data.library.networking.models.games.Game

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored game, downloading the game by date and type when none is stored.
 */
class PuzzleByPublishDateFlow constructor(
        private val base: Flow<Game?>,
        private val activity: GameActivity,
        private val date: String,
        private val type: String
) : Flow<Game> {
    /**
     * Nothing runs until collected; each collection wraps the downstream collector in a fresh
     * mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Game>) {
        base.collect(PublishDateMappingCollector(collector, activity, date, type))
    }
}
