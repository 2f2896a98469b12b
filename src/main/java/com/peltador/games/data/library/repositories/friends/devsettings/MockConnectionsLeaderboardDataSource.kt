package com.peltador.games.data.library.repositories.friends.devsettings

import android.content.SharedPreferences
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

/**
 * All behaviour is delegated to the shared mock source; only the Connections progress is taken
 * from each mock player.
 */
internal class MockConnectionsLeaderboardDataSource(
    private val sharedPreferences: SharedPreferences,
) : MockLeaderboardDataSource<LeaderboardProgress.ConnectionsLeaderboardProgress> by DefaultMockLeaderboardDataSource(
    sharedPreferences,
    { it.connectionsProgress },
)
