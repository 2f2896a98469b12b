package com.peltador.crossword.features.leaderboard.view

/**
 * Marker interface for a Fragment hosting the leaderboard; [LeaderboardContainer] uses
 * its fragment manager when one is present.
 */
interface LeaderboardHostFragment
