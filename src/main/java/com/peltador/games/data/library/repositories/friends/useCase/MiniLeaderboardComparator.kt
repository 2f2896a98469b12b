/*
 * Orders Mini progress by ascending time spent, so 45s ranks above 60s. A null entry or null time
 * counts as Duration.ZERO and sorts ahead of any positive time.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.Duration
import java.util.Comparator

internal object MiniLeaderboardComparator : Comparator<LeaderboardProgress.MiniLeaderboardProgress> {
    override fun compare(
        o1: LeaderboardProgress.MiniLeaderboardProgress?,
        o2: LeaderboardProgress.MiniLeaderboardProgress?,
    ): Int = (o1?.timeSpent ?: Duration.ZERO).compareTo(o2?.timeSpent ?: Duration.ZERO)
}
