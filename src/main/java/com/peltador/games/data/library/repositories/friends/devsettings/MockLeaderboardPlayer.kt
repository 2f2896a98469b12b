/*
 * Models one fake leaderboard player: a name, one nullable progress value for each of five games,
 * and a current-user flag.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

/**
 * A null progress field means that player has no result for that game; isCurrentUser stays false
 * unless passed.
 */
data class MockLeaderboardPlayer(
    val name: String,
    val miniProgress: LeaderboardProgress.MiniLeaderboardProgress?,
    val sbProgress: LeaderboardProgress.SpellingBeeLeaderboardProgress?,
    val wordleProgress: LeaderboardProgress.WordleLeaderboardProgress?,
    val connectionsProgress: LeaderboardProgress.ConnectionsLeaderboardProgress?,
    val midiProgress: LeaderboardProgress.MidiLeaderboardProgress?,

    val isCurrentUser: Boolean = false
)
