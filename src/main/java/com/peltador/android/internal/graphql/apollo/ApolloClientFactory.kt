package com.peltador.android.internal.graphql.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpCallFactory
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.android.internal.graphql.exceptions.SamizdatApolloSetupException
import com.peltador.android.internal.graphql.interceptor.TimeSkewRetryInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the ApolloClient: the base client with the caller's interceptors, the agent id header and
 * the retry on clock skew, placed just before the base client's SigningInterceptor so each attempt is signed anew.
 */
class ApolloClientFactory(
    private val serverUrl: String,
    private val okHttpClientProvider: () -> OkHttpClient,
    private val interceptors: List<Interceptor>,
    private val agentIdFunc: suspend () -> String?,
) {
    /** Fetched once, on the first request. */
    @Volatile
    var agentId: String? = null

    suspend fun getAgentId(): String? = agentId ?: agentIdFunc().also { agentId = it }

    fun samizdatBase(): OkHttpClient = okHttpClientProvider()

    /** The OkHttp client is built on the first operation, so the base client is asked for only then. */
    fun create(): ApolloClient = ApolloClient.Builder()
        .serverUrl(serverUrl)
        .okHttpCallFactory { okHttpClient() }
        .build()

    private fun okHttpClient(): OkHttpClient {
        val builder = samizdatBase().newBuilder()
        interceptors.forEach { builder.addInterceptor(it) }
        builder.addInterceptor { chain ->
            val id = agentId ?: runBlocking { getAgentId() }
            chain.proceed(chain.request().newBuilder().apply { if (id != null) header("NYT-Agent-Id", id) }.build())
        }
        val signingInterceptor = builder.interceptors().filterIsInstance<SigningInterceptor>().firstOrNull()
            ?: throw SamizdatApolloSetupException("Missing Required SigningInterceptor for Samizdat")
        builder.interceptors().add(
            builder.interceptors().indexOf(signingInterceptor),
            TimeSkewRetryInterceptor(signingInterceptor.timeSkewAdjuster),
        )
        return builder.build()
    }
}
