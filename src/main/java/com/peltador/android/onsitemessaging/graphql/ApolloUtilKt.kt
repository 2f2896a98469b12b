/*
 * Adds a suspending extension that executes an Apollo call once and throws the exception carried
 * by the response, returning the response only when none is set.
 */
package com.peltador.android.onsitemessaging.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

/**
 * Execute [ApolloCall] and either reveal data or rethrow [ApolloException].
 */
suspend fun <T : Operation.Data> ApolloCall<T>.await(): ApolloResponse<T> {
    val response = execute()
    response.exception?.let { throw it }
    return response
}
