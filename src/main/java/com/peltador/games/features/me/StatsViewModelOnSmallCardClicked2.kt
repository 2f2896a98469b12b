package com.peltador.games.features.me

import com.peltador.games.features.me.models.SmallCardData

/**
 * Handles small card clicks in the Stats screen ("All Stats" section).
 *
 * Navigates to the product landing page for locked cards, otherwise opens the card's game.
 */
internal data class StatsViewModelOnSmallCardClicked(
    val smallCardData: SmallCardData,
) {
    suspend operator fun invoke(viewModel: StatsViewModel) {
        // A locked card leads to the product landing page instead of the game.
        if (smallCardData.isLocked) {
            viewModel.navigationChannel.send(SingleEvent.NavigationEvent("product_landing"))
        } else {
            viewModel.navigateToGame(smallCardData.game)
        }
    }
}
