/*
 * Callback that, each time it is invoked, reads the banner from the held screen state and passes
 * the whole Banner to onBannerShown.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.crosswords.features.home.models.Banner
import com.peltador.crosswords.features.home.models.GamesHomeScreenState

internal class BannerShownAction(
    private val onBannerShown: (Banner) -> Unit,
    private val gamesHomeScreenState: GamesHomeScreenState
) : () -> Unit {
    override fun invoke() {
        onBannerShown.invoke(gamesHomeScreenState.banner)
    }
}
