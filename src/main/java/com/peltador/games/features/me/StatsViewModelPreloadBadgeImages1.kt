package com.peltador.games.features.me

import com.peltador.android.logging.NYTLogger
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.models.SelectedGameData
import kotlinx.coroutines.flow.update

/**
 * Preloads badge images in the background for a specific game.
 *
 * Loads all badge icon URLs in the list through the image preloading service.
 *
 * Records successful preloads in the preloadedGames set.
 */
internal data class StatsViewModelPreloadBadgeImages(
    val badges: List<Badge>,
    val gameData: SelectedGameData,
) {
    suspend operator fun invoke(viewModel: StatsViewModel) {
        val urls = badges.map { it.iconUrl }
        // An empty badge list returns before preloading, so that game is not added to
        // preloadedGames.
        if (urls.isEmpty()) return
        viewModel.imagePreloadingService
            .loadImages(urls)
            .fold(
                onSuccess = {
                    // Mark as preloaded on success (records success, not attempt)
                    viewModel.preloadedGames.update { it + gameData }
                },
                onFailure = { throwable ->
                    // Log failure but do NOT add to preloadedGames
                    NYTLogger.e("Badges: Image preload failed, message: ${throwable.message}", throwable)
                },
            )
    }
}
