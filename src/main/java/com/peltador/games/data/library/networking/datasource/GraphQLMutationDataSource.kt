package com.peltador.games.data.library.networking.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation

/**
 * Class representing a data source for performing Apollo GraphQL mutation operations.
 *
 * @param M mutation type
 * @param D operation data type
 * @property apolloClient ApolloClient responsible for communicating with GraphQL server
 */
abstract class GraphQLMutationDataSource<M : Mutation<D>, D : Mutation.Data>(
    private val apolloClient: ApolloClient,
) : GraphQLDataSource<D>() {
    /**
     * Sends the mutation through the shared handler, so partial data with errors still comes back
     * as success.
     */
    suspend fun executeMutation(mutation: M): Result<D> {
        val call = apolloClient.mutation(mutation)

        // The failure rules are the same as for queries because both paths share
        // executeGraphQLOperation.
        return executeGraphQLOperation(call)
    }
}
