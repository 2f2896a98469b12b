/*
 * Describes one badge decoded from JSON, with image paths for its earned, unearned and dark-mode
 * unearned looks.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only requiresSubscription may be absent from the JSON and then defaults to false; every other
 * key is required.
 */
@Serializable
data class NetworkBadgeDefinition(
    @SerialName("uniqueId") val id: String,
    @SerialName("displayName") val name: String,
    @SerialName("descriptionBody") val description: String,
    @SerialName("imageUrl") val imageUrlPath: String,
    @SerialName("imageUrlUnearned") val unearnedImagePath: String,
    @SerialName("imageUrlUnearnedDarkMode") val unearnedDarkModeImagePath: String,
    val requiresSubscription: Boolean = false
)
