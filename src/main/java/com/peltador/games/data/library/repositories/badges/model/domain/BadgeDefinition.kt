/*
 * Badge description with image addresses kept as plain strings plus a subscription flag.
 */
package com.peltador.games.data.library.repositories.badges.model.domain

data class BadgeDefinition(
    val id: String,
    val name: String,
    val imageUrl: String,
    val unearnedImageUrl: String,
    val unearnedDarkModeImageUrl: String,
    val requiresSubscription: Boolean
)
