package com.peltador.android.internal.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.internal.graphql.apollo.ApolloClientFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** An ApolloClient for the signed (Samizdat) GraphQL server. */
class SamizdatApollo private constructor(val apolloClient: ApolloClient) {

    class Builder {
        private var serverUrl: String? = null
        private var okHttpClientProvider: (() -> OkHttpClient)? = null
        private var agentIdFunc: suspend () -> String? = { null }
        private var headersHolder: GraphQLHeadersHolder? = null
        private val interceptors = mutableListOf<Interceptor>()

        fun serverUrl(serverUrl: String) = apply { this.serverUrl = serverUrl }

        /** The base client, which must hold a SigningInterceptor; it is asked for on the first operation. */
        fun okHttpClientProvider(provider: () -> OkHttpClient) = apply { okHttpClientProvider = provider }

        fun agentIdFunc(agentIdFunc: suspend () -> String?) = apply { this.agentIdFunc = agentIdFunc }

        fun graphQLHeadersHolder(headersHolder: GraphQLHeadersHolder) = apply { this.headersHolder = headersHolder }

        /** Runs in the order added, after the base client's own interceptors. */
        fun addInterceptor(interceptor: Interceptor) = apply { interceptors += interceptor }

        fun build(): SamizdatApollo = SamizdatApollo(
            ApolloClientFactory(
                requireNotNull(serverUrl) { "serverUrl is required" },
                requireNotNull(okHttpClientProvider) { "okHttpClientProvider is required" },
                interceptors.toList(),
                agentIdFunc,
            ).create()
        )
    }
}
