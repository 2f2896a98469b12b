/*
 * Holds one badge's progress record: its type, related games, progress count, earned flag, order
 * index and optional earning history and level data.
 */
package com.peltador.games.data.library.repositories.badges.model.entity

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.badges.model.network.BadgeType

/**
 * The nullable lists and flags can be null as well as empty or false, so readers must handle both
 * cases.
 */
public data class BadgeProgressEntity(
    public val id: String,
    public val badgeType: BadgeType,
    public val games: List<String>,
    public val progress: Int,
    public val earnedAtTimestamps: List<Int>?,
    public val earnedYears: List<Int>?,
    public val levels: List<Int>?,
    public val level: Int?,
    public val earned: Boolean,
    public val game: BadgesGameType,
    public val orderIndex: Int,
    public val notify: Boolean?,
    public val isNew: Boolean?
)
