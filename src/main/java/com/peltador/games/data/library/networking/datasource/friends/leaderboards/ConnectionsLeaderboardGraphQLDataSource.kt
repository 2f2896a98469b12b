package com.peltador.games.data.library.networking.datasource.friends.leaderboards

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.data.library.ConnectionsLeaderboardQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource
import java.time.LocalDate

/**
 * Class representing a data source for performing Apollo GraphQL query operations for Connections.
 *
 * @param apolloClient ApolloClient responsible for communicating with GraphQL server
 */
class ConnectionsLeaderboardGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<ConnectionsLeaderboardQuery, ConnectionsLeaderboardQuery.Data>(
        apolloClient,
    ),
    LeaderboardGraphQLDataSource<ConnectionsLeaderboardQuery.Data> {
    /**
     * The date goes to the query as ISO-8601 text, so 5 March 2024 is sent as "2024-03-05".
     */
    override suspend fun fetchLeaderboard(date: LocalDate): Result<ConnectionsLeaderboardQuery.Data> {
        // The date is always wrapped as present, so the variable is never left absent in the
        // request.
        val query = ConnectionsLeaderboardQuery(Optional.present(date.toString()))
        return fetchData(query)
    }
}
