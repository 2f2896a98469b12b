/*
 * Runs an Apollo call once and turns its response into a Kotlin Result, logging warnings or errors
 * on the way. The response is checked in a fixed order: data first, then a transport exception,
 * then GraphQL errors, with a generic failure if none is present.
 */
package com.peltador.games.data.library.networking.datasource

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.logging.NYTLogger

/**
 * Class representing a data source for performing Apollo GraphQL operations.
 * This class provides common functionality for executing GraphQL operations and handling responses.
 *
 * @param D operation data type
 */
abstract class GraphQLDataSource<D : Operation.Data> {
    suspend fun executeGraphQLOperation(apolloCall: ApolloCall<D>): Result<D> {
        val response = apolloCall.execute()
        val data = response.data
        val errors = response.errors
        val result =
            when {
                // Data takes priority, so a response with both data and errors still succeeds. The
                // errors are only logged.
                data != null -> {
                    // Partial result
                    if (errors != null) {
                        NYTLogger.w("GraphQL returning partial data with errors: ${errors.joinToString { it.message }}")
                    }

                    Result.success(data)
                }

                response.exception != null -> {
                    // We hit an exception!
                    NYTLogger.e(response.exception!!)
                    Result.failure(response.exception!!)
                }

                // This is reached only when there is no data and no exception. Only the first
                // error goes into the exception; the others appear only in the log.
                errors != null -> {
                    // Got errors:
                    NYTLogger.w(errors.joinToString { it.message })
                    val apolloException = ApolloGraphQLException(errors.first())

                    Result.failure(apolloException)
                }

                else -> {
                    // A response with no data, no exception and no errors falls through here as
                    // null, which becomes a logged DefaultApolloException failure below.
                    null
                }
            }

        return result ?: run {
            NYTLogger.w(unknownErrorMessage)
            Result.failure(DefaultApolloException(unknownErrorMessage))
        }
    }

    private val unknownErrorMessage: String =
        "Unknown GraphQL Error: Unsuccessful response Null data, exception, and errors on GraphQL response."
}
