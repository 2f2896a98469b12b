/*
 * Player with optional rank and progress; covariant T lets specific progress types widen.
 */
package com.peltador.games.data.library.repositories.friends.models

data class RankedLeaderboardPlayerWithProgress<out T: LeaderboardProgress>(
    val player: LeaderboardPlayer,
    val rank: Int?,
    val progress: T?,
)
