/*
 * Pairs player stats with per-game badges; either part may be null on its own.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

data class UserStatsBadges(
    val playerStats: PlayerStats?,
    val userGamesBadges: UserGamesBadges?
)
