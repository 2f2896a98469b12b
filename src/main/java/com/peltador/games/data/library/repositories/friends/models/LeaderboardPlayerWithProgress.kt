/*
 * Pairs a player with progress of one game type; progress may be null.
 */
package com.peltador.games.data.library.repositories.friends.models

data class LeaderboardPlayerWithProgress<T: LeaderboardProgress>(val player: LeaderboardPlayer, val progress: T?)
