/*
 * Holds one game's badge progress decoded from JSON, split into earned and unearned lists.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGameTrophies(
    @SerialName("earned")
    val earnedBadges: List<NetworkBadgeProgress>,
    @SerialName("unearned")
    val unearnedBadges: List<NetworkBadgeProgress>
)
