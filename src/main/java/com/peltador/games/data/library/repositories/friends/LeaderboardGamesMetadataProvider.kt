/*
 * Maps each leaderboard game type to the fixed date its first puzzle appeared, keeping the dates
 * as companion constants so they can be read without an injected instance.
 */
package com.peltador.games.data.library.repositories.friends

import javax.inject.Inject

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import java.time.LocalDate

/**
 * Stores metadata about all games to help with queries.
 * For example, the first publication date
 */
class LeaderboardGamesMetadataProvider @Inject constructor() {
    companion object {
        val miniFirstPublicationDate: LocalDate = LocalDate.of(2014, 8, 21)
        val spellingBeeFirstPublicationDate: LocalDate = LocalDate.of(2018, 5, 9)
        val wordleFirstPublicationDate: LocalDate = LocalDate.of(2021, 6, 19)
        val connectionsFirstPublicationDate: LocalDate = LocalDate.of(2023, 6, 12)
        val midiFirstPublicationDate: LocalDate = LocalDate.of(2026, 2, 25)
    }

    /**
     * The when has no else branch, so adding a LeaderboardGameType value stops compilation until a
     * date is mapped here.
     */
    fun getFirstPublicationDate(gameType: LeaderboardGameType): LocalDate = when (gameType) {
        LeaderboardGameType.MINI -> miniFirstPublicationDate
        LeaderboardGameType.CONNECTIONS -> connectionsFirstPublicationDate
        LeaderboardGameType.WORDLE -> wordleFirstPublicationDate
        LeaderboardGameType.SPELLING_BEE -> spellingBeeFirstPublicationDate
        LeaderboardGameType.MIDI -> midiFirstPublicationDate
    }
}
