/*
 * Builds the dependency graph behind PurrComponentImpl. An Apollo client is put together from the
 * GraphQL config and the cookie, header and mock interceptors, then handed to a PurrClient.
 * PurrManagerImpl is wired from that client, the store, a replaying privacy flow, the directive
 * overrider and the cookie provider. Constructor arguments supply app-level values that Dagger
 * cannot create itself. Two preference stores are in use: the SharedPreferences binding is Purr's
 * own private file, while several providers read the app's default preferences directly.
 * Singleton-scoped objects live as long as the component, and Reusable ones may be built again.
 */
package com.peltador.android.compliance.purr.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.PurrCookieProvider
import com.peltador.android.compliance.purr.PurrManager
import com.peltador.android.compliance.purr.PurrManagerImpl
import com.peltador.android.compliance.purr.devsettings.MockPurrGraphQLFactory
import com.peltador.android.compliance.purr.directive.AgentCCPAInfo
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.network.Environment
import com.peltador.android.compliance.purr.network.PurrClient
import com.peltador.android.compliance.purr.network.PurrClientImpl
import com.peltador.android.compliance.purr.network.headers.HeaderInterceptor
import com.peltador.android.compliance.purr.network.headers.PurrHeaderProvider
import com.peltador.android.compliance.purr.network.mock.MockPurrGraphQLInterceptor
import com.peltador.android.compliance.purr.network.parsing.PurrResponseParser
import com.peltador.android.compliance.purr.network.parsing.TCFPurrResponseParser
import com.peltador.android.compliance.purr.persistence.PurrStore
import com.peltador.android.compliance.purr.persistence.PurrStoreImpl
import com.peltador.android.compliance.purr.type.CustomType
import com.peltador.android.internal.graphql.GraphQLHeadersHolder
import com.peltador.android.internal.graphql.GraphQLHeadersHolderImpl
import com.peltador.android.internal.graphql.SamizdatApollo
import com.peltador.android.internal.graphql.config.GraphQLConfig
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.Locale

/**
 * A module that provides all dependencies that are required for Purr SDK to work.
 *
 * @param application android application instance
 * @param sourceName a name of the app or module instantiating the Purr SDK
 * @param environment environment the Purr requests are sent to
 * @param agentIdFunc a function retrieving the agent id, handed to the GraphQL configuration
 * @param doNotTrackFunc a function telling whether do not track is on
 * @param headerProvider app agent and device header values provider
 * @param okHttpClientProvider a provider of okHttpClient that will be used by Apollo to perform network requests
 */
@Module
@ExperimentalCoroutinesApi
class PurrModule
/**
 * The module takes constructor arguments, so Dagger cannot create it itself. An instance must be
 * supplied when PurrComponentImpl is built.
 */
@JvmOverloads
constructor(
  private val application: Application,
    private val sourceName: String,
    private val environment: Environment,
    private val agentIdFunc: suspend () -> String?,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val headerProvider: PurrHeaderProvider,
    private val okHttpClientProvider: () -> OkHttpClient
) {

  // There is one client per component. The value returned is the apolloClient property of the
  // built wrapper, not the wrapper itself.
  @Provides
  @ScopePurrSingleton
  fun apolloClient(
      graphQLConfig: GraphQLConfig,
      graphQLHeadersHolder: GraphQLHeadersHolder,
          optInToConditionalGETOperations: Set<String>,
          customTypeAdapters: @JvmSuppressWildcards Map<CustomType, CustomTypeAdapter<Any>>,
      @NytCookieInterceptor nytCookieInterceptor: Interceptor,
      headerInterceptor: HeaderInterceptor,
      mockPurrGraphQLInterceptor: MockPurrGraphQLInterceptor
  ): ApolloClient {
    // The interceptors are registered in the order cookie, headers, mock. The base URL and agent
    // id provider both come from the same GraphQLConfig.
    return SamizdatApollo.Builder()
        .application(application)
        .serverUrl(graphQLConfig.baseUrl)
        .okHttpClientProvider { okHttpClientProvider() }
        .optInToConditionalGETOperations(optInToConditionalGETOperations)
        .customTypeAdapters(customTypeAdapters)
        .addInterceptor(nytCookieInterceptor)
        .addInterceptor(headerInterceptor)
        .addInterceptor(mockPurrGraphQLInterceptor)
        .graphQLHeadersHolder(graphQLHeadersHolder)
        .agentIdProvider(graphQLConfig.agentIdProvider)
        .build()
        .apolloClient
  }

  // The map is empty, so no custom scalar adapters are registered. The wildcard suppression on the
  // matching apolloClient parameter keeps that parameter's type equal to this binding's type.
  @Provides
  @Reusable
  fun customTypeAdapters() = mapOf<CustomType, CustomTypeAdapter<Any>>()

  // Pairs the environment's base URL with the agent id function. apolloClient reads both back out
  // of this object.
  @Provides
  @Reusable
  fun graphQLConfig() =
      GraphQLConfig(environment.baseUrl, agentIdFunc)

  // Receives the SharedPreferences binding, which is the Purr-only file from purrSharedPreferences
  // and not the default preferences.
  @Provides
  @ScopePurrSingleton
  internal fun graphQLHeadersHolder(sharedPreferences: SharedPreferences): GraphQLHeadersHolder = GraphQLHeadersHolderImpl(sharedPreferences)

  @Provides
  @Reusable
  internal fun headerInterceptor() = HeaderInterceptor(headerProvider)

  // Singleton scope gives every consumer the same flow. replay = 1 means a new collector at once
  // gets the most recent AgentCCPAInfo, or null if that was the last value emitted.
  @Provides
  @ScopePurrSingleton
  internal fun latestPrivacySharedFlow(): MutableSharedFlow<AgentCCPAInfo?> = MutableSharedFlow(replay = 1)

  // The factory reads the default preferences, the same store whose mock keys TCFInfoComposable
  // checks for its overrides banner.
  @Provides
  @Reusable
  internal fun mockPurrGraphQLFactory() =
          MockPurrGraphQLFactory(PreferenceManager.getDefaultSharedPreferences(application.applicationContext), application.resources)

  @Provides
  @Reusable
  internal fun mockPurrGraphQLInterceptor(factory: MockPurrGraphQLFactory) = MockPurrGraphQLInterceptor(factory)

  // Singleton-scoped, so one interceptor instance serves every request and reads the cookie
  // provider each time it runs.
  @Provides
  @ScopePurrSingleton
  @NytCookieInterceptor
  internal fun nytCookieInterceptor(purrCookieProvider: PurrCookieProvider) =
      Interceptor { chain -> chain.purrCookieInterceptor(purrCookieProvider) }

  @Provides
  @Reusable
  internal fun optInToConditionalGETOperations(): Set<String> {
    // Conditional GET is enabled for exactly one operation, the privacy directives V2 query.
    return setOf(PrivacyDirectivesV2Query.operationName.name())
  }

  @Provides
  @ScopePurrSingleton
  internal fun purrClient(
      apolloClient: ApolloClient,
      purrResponseParser: PurrResponseParser,
      tcfPurrResponseParser: TCFPurrResponseParser
  ): PurrClient {
    // The client receives the default preferences, not the Purr-only file.
    return PurrClientImpl(
        apolloClient,
        doNotTrackFunc,
        purrResponseParser,
        tcfPurrResponseParser,
        sourceName,
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
    )
  }

  @Provides
  @Reusable
  internal fun purrDirectiveOverrider(): PurrDirectiveOverrider = PurrDirectiveOverrider(
      application,
      PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
  )

  // The manager is Reusable rather than singleton, so Dagger may build more than one. Any such
  // instances still share the singleton client, store and privacy flow.
  @Provides
  @Reusable
  internal fun purrManager(
      purrClient: PurrClient,
      store: PurrStore,
      latestPrivacySharedFlow: MutableSharedFlow<AgentCCPAInfo?>,
      purrDirectiveOverrider: PurrDirectiveOverrider,
      purrCookieProvider: PurrCookieProvider
  ): PurrManager {
    return PurrManagerImpl(
        purrClient,
        store,
        latestPrivacySharedFlow,
        purrDirectiveOverrider,
        purrCookieProvider,
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
    )
  }

  @Provides
  @Reusable
  internal fun purrResponseParser() = PurrResponseParser()

  // The store gets both preference stores: the Purr-only file first, then the default preferences.
  @Provides
  @ScopePurrSingleton
  internal fun purrStore(sharedPreferences: SharedPreferences): PurrStore = PurrStoreImpl(
        sharedPreferences,
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
    )
  /**
   * Shared preferences file dedicated to Purr.
   */
  @Provides
  @ScopePurrSingleton
  internal fun purrSharedPreferences(): SharedPreferences {
    // MODE_PRIVATE limits the file to this app. Its fixed name makes every component instance open
    // the same file.
    return application.getSharedPreferences("com.peltador.android.compliance.purr", Context.MODE_PRIVATE)
  }

  @Provides
  @Reusable
  internal fun tcfPurrResponseParser() = TCFPurrResponseParser()

  /**
   * Adds the session cookie to the request when the provider holds a non-empty value.
   */
  private fun Interceptor.Chain.purrCookieInterceptor(purrCookieProvider: PurrCookieProvider): Response {
    // The builder starts from a copy of the incoming request, so that request itself is not
    // changed.
    val requestBuilder = request().newBuilder()
    // A null or empty cookie adds no header, and the request goes on unchanged.
    purrCookieProvider.cookie?.let { cookieValue ->
      if (cookieValue.isNotEmpty()) {
        // The default locale is used for formatting. For a cookie value abc, the header value
        // becomes name=abc followed by fixed Domain and Path attributes.
        val cookie = String.format(Locale.getDefault(),
            "%s=%s; Domain=%s; Path=/",
            "NYT-S", purrCookieProvider.cookie, "publisher.example");
        requestBuilder.a("Cookie", cookie)
      }
    }

    // The chain always proceeds, with or without the cookie header added.
    return proceed(requestBuilder.build())
  }
}
