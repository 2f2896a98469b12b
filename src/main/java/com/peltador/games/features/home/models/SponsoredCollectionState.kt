package com.peltador.games.features.home.models

import com.peltador.games.common.collections.GamesCollectionIcon

/**
 * UI-ready representation of a sponsored collection card on the Home screen.
 *
 * @see GamesCollectionIcon
 */
data class SponsoredCollectionState(
    val id: String,
    val headline: String,
    val body: String,
    val sponsorIcon: GamesCollectionIcon,
    val cta: String,
)
