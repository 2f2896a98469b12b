/*
 * Helpers shared by the GraphQL fetchers: one turns a failed Apollo call into a thrown exception,
 * and one maps a comment status to open or closed.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.peltador.android.comments.data.type.CommentStatus

internal suspend fun <D: Operation.Data> ApolloCall<D>.await(): ApolloResponse<D> =
    execute().apply {
        // Only the response's exception is rethrown, so a response that carries GraphQL errors but
        // no exception is returned normally.
        exception?.let { throw it }
    }

// The first two declared statuses allow commenting.
internal fun CommentStatus.isOpen(): Boolean =
    ordinal == 0 || ordinal == 1
