/*
 * Singleton callback that forwards each Game it receives to its private acceptGameForPeek handler.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.common.Game

internal object PeekGameForPeekAction : (Game) -> Unit {
    override fun invoke(game: Game) {
        acceptGameForPeek(game)
    }

    private fun acceptGameForPeek(game: Game) {  }
}
