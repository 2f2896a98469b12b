/*
 * Assembles an ApolloClient through GraphQLModule from four inputs: a GraphQLConfig, an
 * OkHttpClient, a SubauthDataProvider and a GraphQLHeadersHolder. create stores the module and the
 * four providers. get resolves three of them at once but wraps the OkHttpClient provider in a
 * Lazy. It then passes everything to the static provideSamizdatApolloClient, which calls the
 * module and passes the client through Preconditions.c.
 */
package com.peltador.games.data.library.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.internal.graphql.GraphQLHeadersHolder;
import com.peltador.android.internal.graphql.config.GraphQLConfig;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvideSamizdatApolloClientFactory implements Provider<ApolloClient> {
  private final GraphQLModule module;

  private final Provider<GraphQLConfig> graphQLConfigProvider;

  /**
   * This is the only dependency not resolved when get runs. It reaches the module as a Lazy rather
   * than as a ready client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GraphQLHeadersHolder> headersHolderProvider;

  private GraphQLModule_ProvideSamizdatApolloClientFactory(GraphQLModule module,
      Provider<GraphQLConfig> graphQLConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GraphQLHeadersHolder> headersHolderProvider) {
    this.module = module;
    this.graphQLConfigProvider = graphQLConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.headersHolderProvider = headersHolderProvider;
  }

  @Override
  public ApolloClient get() {
    // DoubleCheck.lazy wraps okHttpClientProvider in a dagger Lazy. The OkHttpClient is requested
    // only when something first calls get on that Lazy, and later calls on the same Lazy return
    // that first client. A new Lazy is made on each get call, so this reuse lasts only within one
    // built ApolloClient. The config, subauth provider and headers holder are fetched immediately,
    // left to right.
    return provideSamizdatApolloClient(module, graphQLConfigProvider.get(), DoubleCheck.lazy(okHttpClientProvider), subauthDataProvider.get(), headersHolderProvider.get());
  }

  public static GraphQLModule_ProvideSamizdatApolloClientFactory create(GraphQLModule module,
      Provider<GraphQLConfig> graphQLConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GraphQLHeadersHolder> headersHolderProvider) {
    return new GraphQLModule_ProvideSamizdatApolloClientFactory(module, graphQLConfigProvider, okHttpClientProvider, subauthDataProvider, headersHolderProvider);
  }

  /**
   * The parameter named okHttpClientProvider is a Lazy, not a Provider. A caller of this static
   * method must supply a Lazy, and the module decides when the client is actually created.
   */
  public static ApolloClient provideSamizdatApolloClient(GraphQLModule instance,
      GraphQLConfig graphQLConfig, Lazy<OkHttpClient> okHttpClientProvider,
      SubauthDataProvider subauthDataProvider, GraphQLHeadersHolder headersHolder) {
    ApolloClient client = instance.provideSamizdatApolloClient(graphQLConfig, okHttpClientProvider, subauthDataProvider, headersHolder);
    Preconditions.c(client);
    return client;
  }
}
