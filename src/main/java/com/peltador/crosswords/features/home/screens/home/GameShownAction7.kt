/*
 * Callback that reports game to onGameShown, wrapped in a GameRegionInfo with regionOrder 1, and
 * keeps both constructor values private, unlike its sibling classes.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.common.Game
import com.peltador.games.features.home.models.GameRegionInfo

internal class GameShownAction7(
    private val onGameShown: (GameRegionInfo) -> Unit,
    private val game: Game
) : () -> Unit {
    override fun invoke() {
        onGameShown.invoke(
            GameRegionInfo(
                game = game,
                regionOrder = 1
            )
        )
    }
}
