package com.peltador.games.data.library.networking.datasource.friends.management

import javax.inject.Inject

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.logging.NYTLogger
import com.peltador.data.library.MakeFriendsRelationshipMutation
import com.peltador.games.data.library.networking.datasource.GraphQLMutationDataSource
import com.peltador.games.data.library.providers.SubauthDataProvider

/**
 * Represents the GraphQL mutation to make a friend.
 *
 * @param apolloClient the client that will be used to communicate with GraphQL
 * @param subauthDataProvider the client that gets the current user's regiId
 */
class CreateFriendshipMutation @Inject constructor(
    apolloClient: ApolloClient,
    private val subauthDataProvider: SubauthDataProvider
) :
    GraphQLMutationDataSource<
            MakeFriendsRelationshipMutation,
            MakeFriendsRelationshipMutation.Data
            >(apolloClient) {

    /**
     * Make the friend associated with the given [friendRegiId].
     * The mutation's data will be contained in the returned [Result]
     */
    suspend fun createFriendship(
        friendRegiId: String
    ): Result<MakeFriendsRelationshipMutation.Data> {
        // The current user's regiId is read before the request, because the mutation names both
        // sides of the friendship.
        val userRegiId = subauthDataProvider.regiID()
        // Any exception here, including one from regiID(), is not caught by mapCatching and
        // propagates out of this suspend call.
        return executeMutation(MakeFriendsRelationshipMutation(userRegiId, friendRegiId))
            .mapCatching { data ->
                val relationship = data.makeFriendsRelationship
                // Unlike the block, remove and unblock calls, success returns the whole mutation
                // data rather than Unit.
                if (relationship.success) {
                    return@mapCatching data  // Success!
                } else throw DefaultApolloException(
                    (relationship.error
                        ?: "Unknown GraphQL error for makeFriendsRelationship mutation")
                            .also { NYTLogger.error(it) }
                )
            }
    }
}
