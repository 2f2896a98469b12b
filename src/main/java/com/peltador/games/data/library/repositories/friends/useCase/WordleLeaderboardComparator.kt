/*
 * Orders Wordle progress by ascending guess count, so fewer guesses come first; a null progress
 * counts as 0.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

object WordleLeaderboardComparator : Comparator<LeaderboardProgress.WordleLeaderboardProgress> {
    // A lost game with all 6 guesses used sorts after a win in 6.
    private fun LeaderboardProgress.WordleLeaderboardProgress.guessForSorting() : Int {
        // Only a loss at exactly 6 guesses is moved up to 7; a loss recorded with fewer guesses
        // keeps its count.
        return guesses.takeIf { it != 6 || win } ?: (guesses + 1)
    }

    override fun compare(
        o1: LeaderboardProgress.WordleLeaderboardProgress?,
        o2: LeaderboardProgress.WordleLeaderboardProgress?
    ): Int = (o1?.guessForSorting() ?: 0).compareTo(o2?.guessForSorting() ?: 0)
}
