/*
 * Serves Spelling Bee mock leaderboard data by handing every MockLeaderboardDataSource member to a
 * DefaultMockLeaderboardDataSource built from the injected SharedPreferences.
 */
package com.peltador.games.data.library.repositories.friends.devsettings

import javax.inject.Inject

import android.content.SharedPreferences

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

/**
 * The lambda reads sbProgress from each mock player.
 */
class MockSpellingBeeLeaderboardDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) : MockLeaderboardDataSource<LeaderboardProgress.SpellingBeeLeaderboardProgress> by DefaultMockLeaderboardDataSource(
    sharedPreferences,
    { player -> player.sbProgress },
)
