/*
 * Unfriends another user by sending the generated unfriend mutation through the shared mutation
 * base class. A refusal flagged inside the response body becomes a failed Result, so callers
 * handle only one failure path.
 */
package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.datasource.GraphQLMutationDataSource

/**
 * Represents the GraphQL mutation to remove a friend
 */
class RemoveFriendMutation @Inject constructor(apolloClient: ApolloClient) :
    GraphQLMutationDataSource<
            com.peltador.data.library.RemoveFriendMutation,
            com.peltador.data.library.RemoveFriendMutation.Data
            >(apolloClient) {

    /**
     * Remove the friend associated with the given [friendRegiId].
     */
    suspend fun removeFriend(
        friendRegiId: String
    ): Result<Unit> {
        // mapCatching keeps an earlier failure as it is, and any exception thrown inside the
        // lambda becomes Result.failure rather than escaping to the caller.
        return executeMutation(com.peltador.data.library.RemoveFriendMutation(friendRegiId)).mapCatching { data ->
            val relationship = data.unfriendRelationship
            if (relationship.success) {
                // A bare labelled return yields Unit, so the method returns Result.success(Unit).
                return@mapCatching  // Success!
            } else throw DefaultApolloException(
                (relationship.error
                    ?: "Unknown GraphQL error for unfriendRelationship mutation")
                        .also { NYTLogger.error(it) }
            )
        }
    }
}
