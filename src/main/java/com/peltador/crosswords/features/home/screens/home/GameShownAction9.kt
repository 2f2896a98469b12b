/*
 * Callback that reports game to onGameShown, wrapped in a GameRegionInfo with regionOrder 2, a
 * value that no other GameShownAction class here uses.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.common.Game
import com.peltador.games.features.home.models.GameRegionInfo

internal class GameShownAction9(
    val onGameShown: (GameRegionInfo) -> Unit,
    val game: Game
) : () -> Unit {
    override fun invoke() {
        onGameShown.invoke(
            GameRegionInfo(
                game = game,
                regionOrder = 2
            )
        )
    }
}
