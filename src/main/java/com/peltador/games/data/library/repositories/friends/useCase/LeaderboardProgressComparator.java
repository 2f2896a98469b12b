/*
 * Adapts a pair of comparators into a Kotlin two-argument function over
 * LeaderboardPlayerWithProgress values. The comparison itself is delegated to the static
 * compareByProgressThenAlphabetical helper, and this class only carries the comparators and casts
 * the arguments.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

// Compares two players with progress using the two given comparators
public final class LeaderboardProgressComparator implements Function2 {
    public final Comparator firstComparator;
    public final Comparator secondComparator;

    public LeaderboardProgressComparator(Comparator firstComparator, Comparator secondComparator) {
        this.firstComparator = firstComparator;
        this.secondComparator = secondComparator;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Both arguments are cast without checks, so anything other than
        // LeaderboardPlayerWithProgress throws ClassCastException here.
        LeaderboardPlayerWithProgress progress1 = (LeaderboardPlayerWithProgress) o1;
        LeaderboardPlayerWithProgress progress2 = (LeaderboardPlayerWithProgress) o2;

        // The helper receives the comparators in stored order and the players in argument order,
        // and its result is returned unchanged as the function's Object value.
        return RankAndSortLeaderboardsUseCaseImpl$getRankedAndSortedPlayersWithProgress$2.compareByProgressThenAlphabetical(
                firstComparator,
                secondComparator,
                progress1,
                progress2
        );
    }
}
