/*
 * Wraps one nullable PostAuthOfferConfig, so an offer set can exist without any configuration.
 */
package com.peltador.games.features.postoffer.ui.model

data class PostAuthOffers(
    val config: PostAuthOfferConfig?
)
