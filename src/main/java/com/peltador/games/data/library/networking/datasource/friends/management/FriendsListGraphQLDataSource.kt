package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.peltador.data.library.FriendsListQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource

/**
 * Represents the GraphQL portion of a friend list request
 */
class FriendsListGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient
) : GraphQLQueryDataSource<
        FriendsListQuery,
        FriendsListQuery.Data
        >(apolloClient) {

    /**
     * Fetch the friends list from GraphQL.
     */
    suspend fun fetchFriendsList(): Result<FriendsListQuery.Data> {
        // The query takes no arguments, so the list returned is whatever the server scopes to the
        // current session.
        val query = FriendsListQuery()
        return fetchData(query)
    }
}
