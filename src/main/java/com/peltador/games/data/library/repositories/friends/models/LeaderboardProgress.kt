package com.peltador.games.data.library.repositories.friends.models

import java.time.Duration

/**
 * Sealed, so a when over progress types must cover all five games.
 */
sealed interface LeaderboardProgress {
    /**
     * [MiniLeaderboardProgress]
     *
     * @property timeSpent The time spent on the completed game.
     * @property isGoldStar Whether a user was able to complete the game in 'Gold Star' time. Default value is false
     */
    data class MiniLeaderboardProgress(val timeSpent: Duration, val isGoldStar: Boolean = false) : LeaderboardProgress

    /**
     * [WordleLeaderboardProgress]
     *
     * @property guesses The number of guesses submitted.
     * @property win Whether the user won the game.
     */
    data class WordleLeaderboardProgress(val guesses: Int, val win: Boolean) : LeaderboardProgress

    /**
     * [SpellingBeeLeaderboardProgress]
     *
     * @property score Current Spelling Bee score.
     * @property rank Current Spelling Bee Rank Title.
     */
    data class SpellingBeeLeaderboardProgress(val score: Int, val rank: FriendsListSpellingBeeRank) : LeaderboardProgress

    /**
     * [ConnectionsLeaderboardProgress]
     *
     * @property mistakes The number of mistakes made.
     */
    data class ConnectionsLeaderboardProgress(val mistakes: Int) : LeaderboardProgress

    /**
     * [MidiLeaderboardProgress]
     *
     * @property timeSpent The time spent on the completed game.
     * @property isGoldStar Whether a user was able to complete the game in 'Gold Star' time. Default value is false
     */
    data class MidiLeaderboardProgress(val timeSpent: Duration, val isGoldStar: Boolean = false) : LeaderboardProgress
}
