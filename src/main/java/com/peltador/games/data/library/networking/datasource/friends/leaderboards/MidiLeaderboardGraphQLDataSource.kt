package com.peltador.games.data.library.networking.datasource.friends.leaderboards

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.data.library.MidiLeaderboardQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource
import java.time.LocalDate

/**
 * Class representing a data source for performing Apollo GraphQL query operations for Midi.
 *
 * @param apolloClient ApolloClient responsible for communicating with GraphQL server
 */
class MidiLeaderboardGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<MidiLeaderboardQuery, MidiLeaderboardQuery.Data>(
        apolloClient,
    ),
    LeaderboardGraphQLDataSource<MidiLeaderboardQuery.Data> {
    /**
     * LocalDate.toString gives ISO-8601 text, so 5 March 2024 becomes the query variable
     * "2024-03-05".
     */
    override suspend fun fetchLeaderboard(date: LocalDate): Result<MidiLeaderboardQuery.Data> {
        // The variable is always marked present, so the server always receives an explicit date.
        val query = MidiLeaderboardQuery(Optional.present(date.toString()))
        return fetchData(query)
    }
}
