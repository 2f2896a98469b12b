package com.peltador.games.features.me.models

/**
 * Badge load state. Only Available carries data, and imagesPreloaded says whether its images are
 * already fetched.
 */
sealed interface GameBadges {
    data object Loading : GameBadges
    data class Available(
        val badges: List<*>,
        val imagesPreloaded: Boolean
    ) : GameBadges
    data object Error : GameBadges
    data object NotSupported : GameBadges
}
