/*
 * Serves Wordle mock leaderboard data by handing every MockLeaderboardDataSource member to a
 * DefaultMockLeaderboardDataSource built from the injected SharedPreferences.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import javax.inject.Inject

import android.content.SharedPreferences

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

/**
 * The lambda reads wordleProgress from each mock player.
 */
class MockWordleLeaderboardDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : MockLeaderboardDataSource<LeaderboardProgress.WordleLeaderboardProgress> by DefaultMockLeaderboardDataSource(
    sharedPreferences,
    { player -> player.wordleProgress },
)
