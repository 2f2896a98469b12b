package com.peltador.games.data.library.repositories.friends.devsettings

import android.content.SharedPreferences

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

/**
 * Delegates all behavior to DefaultMockLeaderboardDataSource; the lambda selects wordleProgress,
 * so players with null Wordle progress yield nothing.
 */
class MockWordleLeaderboardDataSource(
    private val sharedPreferences: SharedPreferences,
) : MockLeaderboardDataSource<LeaderboardProgress.WordleLeaderboardProgress> by DefaultMockLeaderboardDataSource(
    sharedPreferences,
    { player -> player.wordleProgress },
)
