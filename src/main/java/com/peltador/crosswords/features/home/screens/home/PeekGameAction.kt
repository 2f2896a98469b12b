/*
 * Singleton callback that forwards each Game to its acceptGame method, which is public.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.common.Game

object PeekGameAction : (Game) -> Unit {
    fun acceptGame(it: Game) {
    }

    override fun invoke(game: Game) {
        acceptGame(game)
    }

}
