package com.peltador.games.features.leaderboard.view

// Marks the fragment hosting the leaderboard; LeaderboardContainer uses its fragment manager.
interface LeaderboardHostFragment
