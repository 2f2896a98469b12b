/*
 * Looks up the friend behind an invitation code by building the generated invitation query and
 * delegating the request to the shared query base class.
 */
package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.peltador.data.library.FriendInvitationQuery
import com.peltador.games.data.library.networking.datasource.GraphQLQueryDataSource

class FriendInvitationGraphQLDataSource @Inject constructor(
    apolloClient: ApolloClient,
) : GraphQLQueryDataSource<FriendInvitationQuery, FriendInvitationQuery.Data>(
    apolloClient = apolloClient,
) {
    suspend fun fetchFriendInfo(code: String): Result<FriendInvitationQuery.Data> {
        val request = FriendInvitationQuery(
            inviteCode = code
        )
        // Returns the base class Result as it is, without checking what the response contains.
        return fetchData(request)
    }
}
