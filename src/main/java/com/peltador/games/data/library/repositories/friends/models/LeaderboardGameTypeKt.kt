package com.peltador.games.data.library.repositories.friends.models

import com.peltador.games.common.Game

/**
 * [castToType]
 * Extension for casting a passed string to a [LeaderboardGameType], ignoring case.
 * Falls back to [LeaderboardGameType.MINI] when no type matches.
 */
fun String.castToType(): LeaderboardGameType {
    // Unknown or empty strings become MINI instead of failing, e.g. "Wordle" gives WORDLE.
    return LeaderboardGameType.entries.firstOrNull { it.name.lowercase() == this.lowercase() }
        ?: LeaderboardGameType.MINI
}

/**
 * [toGame]
 *
 * Casts [LeaderboardGameType] to the [Game] type
 */
internal fun LeaderboardGameType.toGame(): Game {
    // Exhaustive when, so a new LeaderboardGameType entry will not compile until mapped here.
    return when (this) {
        LeaderboardGameType.MINI -> Game.Mini
        LeaderboardGameType.SPELLING_BEE -> Game.SpellingBee
        LeaderboardGameType.WORDLE -> Game.Wordle
        LeaderboardGameType.CONNECTIONS -> Game.Connections
        LeaderboardGameType.MIDI -> Game.Midi
    }
}
