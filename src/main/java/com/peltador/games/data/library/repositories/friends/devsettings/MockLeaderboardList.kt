/*
 * Lists the mock leaderboard sizes offered in dev settings. Each count is the number of leading
 * table rows shown, the current user included.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

enum class MockLeaderboardList(val title: String, val leaderboardPlayersCount: Int) {
    None(title = "None", leaderboardPlayersCount = 0),
    NoFriends(title = "No Friends", leaderboardPlayersCount = 1),
    FewFriends(title = "A Few Friends", leaderboardPlayersCount = 4),
    ManyFriends(title = "Many Friends", leaderboardPlayersCount = 14),
}
