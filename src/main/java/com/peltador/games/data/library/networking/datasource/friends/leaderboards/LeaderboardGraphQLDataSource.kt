package com.peltador.games.data.library.networking.datasource.friends.leaderboards

import com.apollographql.apollo.api.Operation
import java.time.LocalDate

/**
 * Interface representing a data source to fetch leaderboard info for a given date
 *
 * @param T operation data type
 */
sealed interface LeaderboardGraphQLDataSource<out T : Operation.Data> {
    /**
     * The interface is sealed, so every implementation must live in this module and package;
     * callers can match on them exhaustively.
     */
    suspend fun fetchLeaderboard(date: LocalDate): Result<T>
}
