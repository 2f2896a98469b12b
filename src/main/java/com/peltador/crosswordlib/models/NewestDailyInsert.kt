/*
 * Stores each received Game through the manager's gameDao, with invoke just delegating to
 * insertGame.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.core.models.CrosswordManager

import com.peltador.crossword.data.library.networking.models.games.Game

internal class NewestDailyInsert : Function1<Game, Unit> {
    override fun invoke(game: Game) {
        insertGame(game)
    }

    fun insertGame(game: Game) {
        manager.gameDao.insertGame(game)
    }

    /**
     * Set this before invoke or insertGame, otherwise the lateinit access throws.
     */
    lateinit var manager: CrosswordManager
}
