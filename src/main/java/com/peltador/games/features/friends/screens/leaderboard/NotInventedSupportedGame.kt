package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.features.friends.models.getGameTitle

/**
 * The games whose leaderboard page can show a date before their first puzzle; the Mini has none,
 * as the date range starts on its first puzzle.
 */
enum class NotInventedSupportedGame(private val gameType: LeaderboardGameType) {
    WORDLE(LeaderboardGameType.WORDLE),
    MIDI(LeaderboardGameType.MIDI),
    SPELLING_BEE(LeaderboardGameType.SPELLING_BEE),
    CONNECTIONS(LeaderboardGameType.CONNECTIONS);

    fun title(): String = getGameTitle(gameType)
}
