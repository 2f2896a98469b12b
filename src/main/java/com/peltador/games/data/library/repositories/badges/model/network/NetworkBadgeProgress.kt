/*
 * Holds one badge's progress as decoded by kotlinx.serialization; keys left out of the payload
 * fall back to null or false.
 */
package com.peltador.games.data.library.repositories.badges.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from some wire keys, for example last_earned_level becomes level; id,
 * badgeType, games and progress have no default, so they must be present.
 */
@Serializable
data class NetworkBadgeProgress(
    val id: String,
    @SerialName("badge_type")
    val badgeType: BadgeType,
    val games: List<String>,
    val progress: Int,
    @SerialName("earned_at")
    val earnedAtTimestamps: List<Int>? = null,
    @SerialName("earned_years")
    val earnedYears: List<Int>? = null,
    val levels: List<Int>? = null,
    @SerialName("last_earned_level")
    val level: Int? = null,
    val notify: Boolean = false,
    val earned: Boolean? = null,
    @SerialName("is_new")
    val isNew: Boolean = false
)
