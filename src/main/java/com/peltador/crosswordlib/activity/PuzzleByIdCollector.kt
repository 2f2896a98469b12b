package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.GameActivity

import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.networking.models.games.Game

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the game stored for each game data's puzzle id, or null when there is no game data.
 */
class PuzzleByIdCollector constructor(
        private val inner: FlowCollector<Game?>,
        private val activity: GameActivity
) : FlowCollector<GameData?> {
    override suspend fun emit(value: GameData?) {
        // A null game data skips the database lookup and passes null downstream.
        return inner.emit(value?.let { activity.gameDatabaseDao.loadPuzzleById(it.puzzleId) })
    }
}
