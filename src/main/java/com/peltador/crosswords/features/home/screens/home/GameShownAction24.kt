/*
 * Callback that reports game to onGameShown, wrapped in a GameRegionInfo with regionOrder 4, which
 * is the same value GameShownAction13 sends.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.common.Game
import com.peltador.games.features.home.models.GameRegionInfo

internal class GameShownAction24(
    val onGameShown: (GameRegionInfo) -> Unit,
    val game: Game
) : () -> Unit {
    override fun invoke() {
        onGameShown.invoke(
            GameRegionInfo(
                game = game,
                regionOrder = 4
            )
        )
    }
}
