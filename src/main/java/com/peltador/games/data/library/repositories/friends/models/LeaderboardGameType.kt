/*
 * Enumerates the five game kinds used to tag leaderboard data.
 */
package com.peltador.games.data.library.repositories.friends.models

enum class LeaderboardGameType {
    MINI,
    SPELLING_BEE,
    WORDLE,
    CONNECTIONS,
    MIDI
}
