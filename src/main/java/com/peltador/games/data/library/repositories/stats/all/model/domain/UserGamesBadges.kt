/*
 * Groups badge lists for four games, each in its own Result, so one game's failure can sit beside
 * others' successes.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

import com.peltador.games.data.library.repositories.badges.model.domain.UserBadge

data class UserGamesBadges(
    val spellingBeeBadges: Result<List<UserBadge>>,
    val wordleBadges: Result<List<UserBadge>>,
    val connectionsBadges: Result<List<UserBadge>>,
    val strandsBadges: Result<List<UserBadge>>
)
