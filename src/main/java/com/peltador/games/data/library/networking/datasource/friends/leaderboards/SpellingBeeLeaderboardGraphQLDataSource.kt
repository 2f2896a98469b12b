package com.peltador.games.data.library.networking.datasource.friends.leaderboards

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.data.library.SpellingBeeLeaderboardQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource
import java.time.LocalDate

/**
 * Class representing a data source for performing Apollo GraphQL query operations for Spelling Bee.
 *
 * @param apolloClient ApolloClient responsible for communicating with GraphQL server
 */
class SpellingBeeLeaderboardGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<SpellingBeeLeaderboardQuery, SpellingBeeLeaderboardQuery.Data>(
        apolloClient,
    ),
    LeaderboardGraphQLDataSource<SpellingBeeLeaderboardQuery.Data> {
    /**
     * LocalDate.toString yields ISO-8601 text, so 5 March 2024 is passed to the query as
     * "2024-03-05".
     */
    override suspend fun fetchLeaderboard(date: LocalDate): Result<SpellingBeeLeaderboardQuery.Data> {
        // The date is always sent as a present variable, never left out of the request.
        val query = SpellingBeeLeaderboardQuery(Optional.present(date.toString()))
        return fetchData(query)
    }
}
