/*
 * Pairs a badge id with its info and progress in one value.
 */
package com.peltador.games.data.library.repositories.badges.model.domain

data class UserBadge(
    val badgeId: String,
    val badgeInfo: BadgeInfo,
    val badgeProgress: BadgeProgress
)
