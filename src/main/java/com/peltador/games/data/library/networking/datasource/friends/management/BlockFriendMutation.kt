/*
 * Blocks another user by sending the generated block mutation through the shared mutation base
 * class. A refusal reported inside the response body becomes a failed Result, just like a
 * transport error.
 */
package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.datasource.GraphQLMutationDataSource

/**
 * Represents the GraphQL mutation to block a friend
 */
class BlockFriendMutation @Inject constructor(apolloClient: ApolloClient) :
    GraphQLMutationDataSource<
            com.peltador.data.library.BlockFriendMutation,
            com.peltador.data.library.BlockFriendMutation.Data
            >(apolloClient) {

    /**
     * Block the friend associated with the given [friendRegiId]
     */
    suspend fun blockFriend(
        friendRegiId: String
    ): Result<Unit> {
        // mapCatching passes an earlier failure through unchanged and turns an exception thrown
        // inside the block into a failed Result.
        return executeMutation(com.peltador.data.library.BlockFriendMutation(friendRegiId)).mapCatching { data ->
            val relationship = data.blockRelationship
            // When success is false, the server's error text, or a fixed fallback when it is null,
            // is logged and then used as the exception message.
            if (relationship.success) {
                return@mapCatching  // Success!
            } else throw DefaultApolloException(
                (relationship.error
                    ?: "Unknown GraphQL error for blockRelationship mutation")
                        .also { NYTLogger.error(it) }
            )
        }
    }
}
