package com.peltador.games.features.leaderboard.leaderboardScreen

/**
 * A navigation the leaderboard screen has yet to carry out; its states hold one or null.
 */
interface LeaderboardNavigationEvent
