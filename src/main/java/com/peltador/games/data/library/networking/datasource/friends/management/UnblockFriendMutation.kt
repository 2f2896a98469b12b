/*
 * Unblocks another user by sending the generated unblock mutation through the shared mutation base
 * class. A refusal reported inside the response body becomes a failed Result, so callers handle
 * only one failure path.
 */
package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.datasource.GraphQLMutationDataSource

/**
 * Represents the GraphQL mutation to unblock a friend
 */
class UnblockFriendMutation @Inject constructor(apolloClient: ApolloClient) :
    GraphQLMutationDataSource<
            com.peltador.data.library.UnblockFriendMutation,
            com.peltador.data.library.UnblockFriendMutation.Data
            >(apolloClient) {

    /**
     * Unblock the friend associated with the given [friendRegiId].
     */
    suspend fun unblockFriend(
        friendRegiId: String
    ): Result<Unit> {
        // mapCatching keeps an earlier failure unchanged and wraps any exception thrown inside the
        // lambda as Result.failure instead of throwing it.
        return executeMutation(com.peltador.data.library.UnblockFriendMutation(friendRegiId)).mapCatching { data ->
            val relationship = data.unblockRelationship
            if (relationship.success) {
                // A bare labelled return yields Unit, so success maps to Result.success(Unit).
                return@mapCatching
            } else throw DefaultApolloException(
                (relationship.error
                    ?: "Unknown GraphQL error for unblockRelationship mutation")
                        .also { NYTLogger.error(it) }
            )
        }
    }
}
