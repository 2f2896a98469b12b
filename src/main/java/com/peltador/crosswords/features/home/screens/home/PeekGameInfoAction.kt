/*
 * Singleton callback that forwards each GameInfo it receives to its private acceptGameInfo
 * handler.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.features.home.models.GameInfo

internal object PeekGameInfoAction : (GameInfo) -> Unit {
    override fun invoke(gameInfo: GameInfo) {
        acceptGameInfo(gameInfo)
    }

    private fun acceptGameInfo(it: GameInfo) {}

}
