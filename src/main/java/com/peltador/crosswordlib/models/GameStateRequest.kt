/*
 * Maps a cookie string to an API observable, fetching or pushing game state depending on a flag
 * fixed at construction.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.core.models.CrosswordManager

import io.reactivex.ObservableSource

internal class GameStateRequest(private val firstTimeOpening: Boolean, private val manager: CrosswordManager, private val gameId: Int) : Function1<String, ObservableSource<*>> {
    override fun invoke(nytSCookie: String): ObservableSource<*> {
        return if (firstTimeOpening) {
            manager.api.getGameState(nytSCookie, gameId)
        } else {
            // This branch sends the manager's currentGameState and leaves gameId unused.
            manager.api.updateGameState(nytSCookie, manager.currentGameState)
        }
    }
}
