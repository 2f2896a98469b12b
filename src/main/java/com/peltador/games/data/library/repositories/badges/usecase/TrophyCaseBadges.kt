package com.peltador.games.data.library.repositories.badges.usecase

import com.peltador.games.data.library.repositories.badges.model.domain.UserBadge

/**
 * @param earnedBadges List of badges that the user has earned
 * @param unEarnedBadges List of badges that the user has not yet earned
 *
 * Pair of earned and unearned badges
 **/
data class TrophyCaseBadges(
    val earnedBadges: List<UserBadge>,
    val unEarnedBadges: List<UserBadge>
)
