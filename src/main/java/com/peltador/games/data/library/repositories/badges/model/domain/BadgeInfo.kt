/*
 * Badge display data with parsed URLs for earned, unearned and dark-mode unearned images.
 */
package com.peltador.games.data.library.repositories.badges.model.domain

import java.net.URL

data class BadgeInfo(
    val name: String,
    val imageUrl: URL,
    val unearnedImageUrl: URL,
    val unearnedDarkModeImageUrl: URL,
    val requiresSubscription: Boolean
)
