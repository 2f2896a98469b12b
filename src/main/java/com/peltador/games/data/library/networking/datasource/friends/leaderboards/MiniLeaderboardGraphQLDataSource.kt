package com.peltador.games.data.library.networking.datasource.friends.leaderboards

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.data.library.MiniCrosswordLeaderboardQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource
import java.time.LocalDate

/**
 * Class representing a data source for performing Apollo GraphQL query operations for Mini Leaderboards.
 *
 * @param apolloClient ApolloClient responsible for communicating with GraphQL server
 */
class MiniLeaderboardGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<MiniCrosswordLeaderboardQuery, MiniCrosswordLeaderboardQuery.Data>(
        apolloClient,
    ),
    LeaderboardGraphQLDataSource<MiniCrosswordLeaderboardQuery.Data> {
    /**
     * The date becomes ISO-8601 text via toString, for example 5 March 2024 is sent as
     * "2024-03-05".
     */
    override suspend fun fetchLeaderboard(date: LocalDate): Result<MiniCrosswordLeaderboardQuery.Data> {
        // Wrapping in Optional.present means the date variable is always sent rather than omitted.
        val query = MiniCrosswordLeaderboardQuery(Optional.present(date.toString()))
        return fetchData(query)
    }
}
