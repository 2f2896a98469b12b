package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

/** Higher scores come first; a missing progress counts as a score of 0. */
internal object SpellingBeeLeaderboardComparator : Comparator<LeaderboardProgress.SpellingBeeLeaderboardProgress> {
    /**
     * A null progress counts as score 0, ranking alongside real zero scores at the bottom.
     */
    override fun compare(
        o1: LeaderboardProgress.SpellingBeeLeaderboardProgress?,
        o2: LeaderboardProgress.SpellingBeeLeaderboardProgress?
    ): Int = (o2?.score ?: 0).compareTo(o1?.score ?: 0)
}
