/*
 * Ranks Connections leaderboard progress so that players with fewer mistakes sort ahead of others.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress

import java.util.Comparator

object ConnectionsLeaderboardComparator : Comparator<LeaderboardProgress.ConnectionsLeaderboardProgress> {
    /**
     * Both parameters are nullable, so null entries are accepted, and two nulls compare as equal.
     */
    override fun compare(o1: LeaderboardProgress.ConnectionsLeaderboardProgress?, o2: LeaderboardProgress.ConnectionsLeaderboardProgress?): Int {
        // fewer mistakes first; missing progress counts as zero mistakes
        return (o1?.mistakes ?: 0).compareTo(o2?.mistakes ?: 0)
    }
}
