/*
 * Carries a player's Wordle play and win counts, streaks and guess distribution, as a GameStats.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

const val WORDLE_MAX_GUESSES = 6

data class WordleStats(
    val gamesPlayed: Int,
    val gamesWon: Int,
    val currentStreak: Int,
    val maxStreak: Int,
    val guessDistributions: List<GuessDistribution>
) : GameStats {
    data class GuessDistribution(
        val guesses: Int,
        val games: Int
    )

    /**
     * Set once at construction, and only gamesPlayed decides it, so zero plays means empty.
     */
    override val isEmpty: Boolean = gamesPlayed == 0
}
