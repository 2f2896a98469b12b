/*
 * Wires the GraphQL stack: a config with the server URL and an agent-id function, a headers holder
 * over shared preferences, and one singleton Apollo client built from these, the OkHttp client and
 * a cookie interceptor. The config and the headers holder are unscoped, so each injection makes
 * new ones; the client keeps the ones it was built with.
 */
package com.peltador.games.data.library.di

import android.content.Context
import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.peltador.android.internal.graphql.GraphQLHeadersHolder
import com.peltador.android.internal.graphql.GraphQLHeadersHolderImpl
import com.peltador.android.internal.graphql.SamizdatApollo
import com.peltador.android.internal.graphql.config.GraphQLConfig
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.data.library.providers.SubauthDataProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The client defers the OkHttp client: its provider lambda calls Lazy.get, which creates the
 * client on first use and returns that same instance afterwards.
 */
@Module
@InstallIn(SingletonComponent::class)
class GraphQLModule {

    /**
     * The games GraphQL server; its address is not in the tree, so this names a placeholder host.
     * Each request carries the advertising id as the agent id.
     */
    @Provides
    fun provideGraphQlConfig(
        @ApplicationContext context: Context,
        advertisingIdProvider: AdvertisingIdProvider,
    ): GraphQLConfig = GraphQLConfig(
        serverUrl = "https://samizdat-graphql.publisher.example/graphql/v2",
        agentIdFunc = { advertisingIdProvider.getAdvertisingIdString() },
    )

    /**
     * Every injection wraps the same SharedPreferences in a new GraphQLHeadersHolderImpl.
     */
    @Provides
    fun provideGraphQlHeadersHolder(sharedPreferences: SharedPreferences): GraphQLHeadersHolder =
        GraphQLHeadersHolderImpl(sharedPreferences)

    /** Signed requests over the app's client, with the user's NYT-S cookie. */
    @Provides
    @Singleton
    fun provideSamizdatApolloClient(
        graphQLConfig: GraphQLConfig,
        okHttpClient: Lazy<OkHttpClient>,
        subauthDataProvider: SubauthDataProvider,
        headersHolder: GraphQLHeadersHolder,
    ): ApolloClient = SamizdatApollo.Builder()
        .serverUrl(graphQLConfig.serverUrl)
        .okHttpClientProvider { okHttpClient.get() }
        .addInterceptor(subauthDataProvider.nytSCookieHeaderInterceptor())
        .graphQLHeadersHolder(headersHolder)
        .agentIdFunc(graphQLConfig.agentIdFunc)
        .build()
        .apolloClient
}
