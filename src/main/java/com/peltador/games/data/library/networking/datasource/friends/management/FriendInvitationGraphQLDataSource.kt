package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.peltador.data.library.FriendInvitationQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource

/**
 * Looks up the friend behind an invitation code.
 */
class FriendInvitationGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<FriendInvitationQuery, FriendInvitationQuery.Data>(
    apolloClient = apolloClient,
) {
    /**
     * A null code is passed straight into the query; what the server does with it is not decided
     * here.
     */
    suspend fun fetchFriendInfo(code: String?): Result<FriendInvitationQuery.Data> {
        val request = FriendInvitationQuery(
            friendCode = code
        )
        return fetchData(request)
    }
}
