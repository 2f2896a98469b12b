@file:JvmName("GraphQLDataSourceKt")

package com.peltador.games.data.library.networking.datasource

import com.apollographql.apollo.exception.DefaultApolloException
import com.peltador.android.logging.NYTLogger

/**
 * This function attempts to require that the property is non-null.
 * An ApolloException is thrown and NYTLogger logs the exception appropriately.
 * This should be used within GraphQL queries where a field is expected to be non-null and required.
 * @param fieldName the name of the field that should be included in the exception thrown if this is null
 * @return return type and property type are identical
 */
fun <T> T?.requireNonNullGraphQLField(fieldName: String): T =
    this ?: run {
        // A missing required field is both logged and thrown, so callers see an exception instead
        // of a null.
        val apolloException =
            DefaultApolloException(
                message = "Null Field GraphQL Error: $fieldName is a required field and is null.",
            )
        NYTLogger.e(apolloException)
        // This throws rather than returning a failed Result, so a caller inside a Result-based
        // flow must catch it itself.
        throw apolloException
    }
