/*
 * Supplies the Connections mock leaderboard by delegating to DefaultMockLeaderboardDataSource with
 * a selector that picks each mock player's connectionsProgress.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import javax.inject.Inject

import android.content.SharedPreferences
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

class MockConnectionsLeaderboardDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : MockLeaderboardDataSource<LeaderboardProgress.ConnectionsLeaderboardProgress> by DefaultMockLeaderboardDataSource(
    sharedPreferences,
    { it.connectionsProgress },
)
