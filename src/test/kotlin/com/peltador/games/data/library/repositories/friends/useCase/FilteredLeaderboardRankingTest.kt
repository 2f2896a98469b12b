/*
 * Feeds a fixed player list through DefaultFilteredLeaderboardUseCase with the real rank-and-sort
 * use case and the Connections and alphabetical comparators, then reads each player's name and
 * rank from the first emitted list.
 */
package com.peltador.games.data.library.repositories.friends.useCase

import com.peltador.games.data.library.repositories.friends.LeaderboardPlayersRepository
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress.ConnectionsLeaderboardProgress
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the friends leaderboard orders and ranks the players of a day. */
class FilteredLeaderboardRankingTest {

    /**
     * The id is the lowercased name; a null mistake count means no progress, which stands for a
     * player who has not played that day.
     */
    private fun player(name: String, mistakes: Int?, me: Boolean = false) = LeaderboardPlayerWithProgress(
        LeaderboardPlayer(name.lowercase(), name, "/$name.png", isBlocked = false, isCurrentUser = me),
        mistakes?.let { ConnectionsLeaderboardProgress(it) },
    )

    private fun ranking(vararg players: LeaderboardPlayerWithProgress<ConnectionsLeaderboardProgress>) = runBlocking {
        val repository = object : LeaderboardPlayersRepository<ConnectionsLeaderboardProgress> {
            // Fetching always succeeds and does nothing; the result comes only from the observed
            // flow.
            override suspend fun fetchLeaderboardData(date: LocalDate) = Result.success(Unit)
            override fun observeLeaderboardData(date: LocalDate) = flowOf(players.toList())
        }
        DefaultFilteredLeaderboardUseCase(
            repository, RankAndSortLeaderboardsUseCaseImpl(Dispatchers.Default), Dispatchers.Default,
            ConnectionsLeaderboardComparator, AlphabeticalLeaderboardComparator,
        ).observeLeaderboardData(LocalDate.of(2026, 12, 14)).first()!!.map { it.player.name to it.rank }
    }

    @Test
    fun fewestMistakesRankFirstTiesShareOneRankInNameOrderAndPlayersWhoDidNotPlayComeLastUnranked() {
        // Ada with 0 mistakes gets rank 1. Bo, Kim and Zed tie at 1 and are listed by name, with
        // only the first one showing the shared rank 2. Eve gets 3, so ranks are not pushed back
        // by the size of the tie. Al and Cy did not play, so they come last in name order and
        // unranked. Kim is the current user but has played, so Kim sits in the tie like anyone
        // else.
        assertEquals(
            listOf("Ada" to 1, "Bo" to 2, "Kim" to null, "Zed" to null, "Eve" to 3, "Al" to null, "Cy" to null),
            ranking(
                player("Zed", 1), player("Cy", null), player("Kim", 1, me = true), player("Eve", 3),
                player("Ada", 0), player("Al", null), player("Bo", 1),
            ),
        )
    }

    @Test
    fun aUserWhoHasNotPlayedLeadsTheListUnrankedAboveTheRankedFriends() {
        // Kim is the current user and has not played, so Kim comes first and unranked, while Cy,
        // another player who has not played, still goes last.
        assertEquals(
            listOf("Kim" to null, "Ada" to 1, "Bo" to 2, "Cy" to null),
            ranking(player("Bo", 2), player("Kim", null, me = true), player("Cy", null), player("Ada", 0)),
        )
    }
}
