/*
 * Badge state for a game: loading, loaded with a badge list and a preload flag, failed, or not
 * supported.
 */
package com.peltador.games.features.me.models

import com.peltador.games.features.me.components.Badge

sealed interface GameBadges {
    data object Loading : GameBadges
    data class Available(
        val badges: List<Badge>,
        val imagesPreloaded: Boolean
    ) : GameBadges
    data object Error : GameBadges
    data object NotSupported : GameBadges
}
