/*
 * Request body naming the badge IDs to mark seen for one user; only badgeIds is renamed in JSON,
 * to badge_ids.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarkBadgesSeenRequest(
    @SerialName("badge_ids")
    val badgeIds: List<String>,
    val userID: Int
)
