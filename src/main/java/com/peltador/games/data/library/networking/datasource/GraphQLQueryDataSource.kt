package com.peltador.games.data.library.networking.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/**
 * Class representing a data source for performing Apollo GraphQL query operations.
 *
 * @param Q query type
 * @param D operation data type
 * @property apolloClient ApolloClient responsible for communicating with GraphQL server
 */
abstract class GraphQLQueryDataSource<Q : Query<D>, D : Query.Data>(
    private val apolloClient: ApolloClient,
) : GraphQLDataSource<D>() {
    /**
     * Runs the query through the shared handler, which turns all outcomes into a Result instead of
     * throwing.
     */
    suspend fun fetchData(query: Q): Result<D> {
        val call = apolloClient.query(query)
        return executeGraphQLOperation(call)
    }
}
