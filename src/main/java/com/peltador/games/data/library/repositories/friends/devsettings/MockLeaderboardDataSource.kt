/*
 * Defines a mock leaderboard source for one game: a player list typed by that game's progress,
 * plus a flag saying whether to use it.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

internal interface MockLeaderboardDataSource<T : LeaderboardProgress> {
    val mockLeaderboard: List<LeaderboardPlayerWithProgress<T>>

    val shouldGetMockLeaderboard: Boolean
}
