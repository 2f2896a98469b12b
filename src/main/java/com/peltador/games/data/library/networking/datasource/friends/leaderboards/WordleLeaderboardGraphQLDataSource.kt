/*
 * Fetches the Wordle leaderboard for one day by building the generated query from a date and
 * passing it to the shared query base class, through the leaderboard data source interface.
 */
package com.peltador.games.data.library.networking.datasource.friends.leaderboards

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.data.library.WordleLeaderboardQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource
import java.time.LocalDate

class WordleLeaderboardGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<
        WordleLeaderboardQuery,
        WordleLeaderboardQuery.Data
        >(apolloClient),
    LeaderboardGraphQLDataSource<WordleLeaderboardQuery.Data> {
    override suspend fun fetchLeaderboard(date: LocalDate): Result<WordleLeaderboardQuery.Data> {
        // LocalDate.toString gives ISO-8601 year-month-day text, and Optional.Present sends the
        // variable as explicitly supplied.
        val query = WordleLeaderboardQuery(Optional.Present(date.toString()))
        return fetchData(query)
    }
}
