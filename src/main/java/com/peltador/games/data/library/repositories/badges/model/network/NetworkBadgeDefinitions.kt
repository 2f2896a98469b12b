/*
 * Wraps a decoded list of badge definitions alongside a single imagePrefix string.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.Serializable

@Serializable
data class NetworkBadgeDefinitions(
    val imagePrefix: String,
    val badgeDefinitions: List<NetworkBadgeDefinition>
)
