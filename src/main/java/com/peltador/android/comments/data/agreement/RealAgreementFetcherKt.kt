/*
 * Turns a response's GraphQL errors into a thrown IllegalStateException whose message joins the
 * non-blank error messages with commas.
 */
@file:JvmName("RealAgreementFetcherKt")

package com.peltador.android.comments.data.agreement

import com.apollographql.apollo.api.ApolloResponse

internal fun ApolloResponse<*>.throwOnGraphqlErrors() {
    // A null or empty error list returns without throwing.
    errors?.takeIf { it.isNotEmpty() }?.let { errorList ->
        val message = errorList
            .mapNotNull { it.message.takeIf(String::isNotBlank) }
            .joinToString()
            .takeIf(String::isNotBlank)
            ?: "GraphQL error with no message."
        error(message)
    }
}
