/*
 * Click callback that, each time it is invoked, reads the banner's action from the held screen
 * state at that moment and hands it to onBannerClick.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.features.home.models.BannerAction
import com.peltador.crosswords.features.home.models.GamesHomeScreenState

internal class BannerClickAction(
    private val onBannerClick: (BannerAction) -> Unit,
    private val gamesHomeScreenState: GamesHomeScreenState
) :
    () -> Unit {
    override fun invoke() {
        onBannerClick.invoke(gamesHomeScreenState.banner.action)
    }

}
